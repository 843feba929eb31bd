/*
 * Defers a call into NativeModule with a container and window layout parameters: kind 0 calls N,
 * and any other kind calls I. Both fields must be set before run, which passes them through as
 * they are.
 */
package unnamed;

import android.view.ViewGroup;
import android.view.WindowManager;

import com.belvenix.module.NativeModule;

public final class NativeLayoutRunnable implements Runnable {
    public ViewGroup container;
    public WindowManager.LayoutParams params;
    public final int kind;

        public NativeLayoutRunnable(int i) {
            this.kind = i;
        }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                NativeModule.N(this.container, this.params);
                break;
            default:
                NativeModule.I(this.container, this.params);
                break;
        }
    }
}
