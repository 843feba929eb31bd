// Stands in for AndroidX core's WindowInsetsAnimationCompat.Callback: made with a dispatch mode (0 = stop, 1 =
// continue on the subtree); onApplyInsets is onProgress (the insets while animations run), transformLayout is onStart
// (the animation's bounds, which a callback may narrow). No insets animation is dispatched in the stand-in host.
package unnamed;

import java.util.List;

public abstract class WindowInsetsHandler {
    public final int dispatchMode;

    public WindowInsetsHandler(int dispatchMode) {
        this.dispatchMode = dispatchMode;
    }

    /** onPrepare: nothing to do by default. */
    public void onPrepare(hk2 animation) {
    }

    /** onStart: the bounds are kept by default. */
    public hh2 transformLayout(hk2 animation, hh2 bounds) {
        return bounds;
    }

    /** onProgress: the insets to pass on while the running animations progress. */
    public abstract al2 onApplyInsets(al2 insets, List runningAnimations);

    /** onEnd: nothing to do by default. */
    public void onEnd(hk2 animation) {
    }
}
