// A merged composable lambda of the display-mode list (DisplayModeContent; the kind picks the body): kinds 0 and 1
// draw a row's app icon (item, loaded through packageManager) in the list item's icon slot. The bodies are not in
// the first commit: the stand-in composes nothing.
package unnamed;

import android.content.pm.PackageManager;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ModeLambda implements Function2<Object, Object, Object> {
    public final int kind;
    public IconTarget item;
    public PackageManager packageManager;

    public ModeLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return Unit.INSTANCE;
    }
}
