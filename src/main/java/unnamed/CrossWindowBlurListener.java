package unnamed;

import java.util.function.Consumer;

/**
 * One cross-window-blur-enabled listener class for several owners; kind picks the owner's reaction.
 * Kind 0: a per-window BlurFillController (drops its fills when blur is turned off).
 * Kind 1: the SystemUI-side BlurFillController2 (re-evaluates and republishes its state).
 * Kind 2: a LiquidGlassView (records the flag and rebuilds its background).
 */
public final class CrossWindowBlurListener implements Consumer<Boolean> {
    public final int kind;
    public Object owner;

    public CrossWindowBlurListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void accept(Boolean enabled) {
        switch (kind) {
            case 0: {
                BlurFillController controller = (BlurFillController) owner;
                if (!enabled) {
                    controller.removeAllFills();
                }
                return;
            }
            case 1: {
                BlurFillController2 controller = (BlurFillController2) owner;
                controller.scheduleRefresh();
                return;
            }
            default: {
                LiquidGlassView view = (LiquidGlassView) owner;
                view.enabled = enabled;
                view.updateBackground();
                return;
            }
        }
    }
}
