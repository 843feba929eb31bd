// Compose foundation helpers under the short name the code uses: e is MutableInteractionSource(), p clips a
// modifier to a shape, q clips it to its bounds. Nothing is drawn here, so the clips give back the modifier.
package unnamed;

public final class xm {
    private xm() {
    }

    public static s71 e() {
        return new s71();
    }

    public static f61 p(f61 modifier, Object shape) {
        return modifier;
    }

    public static f61 q(f61 modifier) {
        return modifier;
    }

    /**
     * The pager's isScrollingForward for its snapping: the sign of the current drag delta (negative forward). No
     * drag reaches the stand-in, so the delta is 0 and this answers false.
     */
    public static boolean H(Object pagerState, float velocity) {
        return v(pagerState) < 0.0f;
    }

    /** The pager's dragGestureDelta: how far the current drag moved; no drag reaches the stand-in, so 0. */
    public static float v(Object pagerState) {
        return 0.0f;
    }
}
