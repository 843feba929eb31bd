// Stands in for Compose UI's ImmHelper30 listener that watches whether the IME becomes controllable while
// a hide is requested: flag is set once the IME insets are controllable.
package unnamed;

import android.view.WindowInsets;
import android.view.WindowInsetsController;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ControlListener implements WindowInsetsController.OnControllableInsetsChangedListener {
    public AtomicBoolean flag;

    @Override
    public void onControllableInsetsChanged(WindowInsetsController controller, int typeMask) {
        if ((typeMask & WindowInsets.Type.ime()) != 0) {
            flag.set(true);
        }
    }
}
