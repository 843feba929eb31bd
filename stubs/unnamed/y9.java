// Compose animation-core's animateFloatAsState under the short name the code uses: a state kept by the
// composer at this position. No frames run here, so it holds the target value at once.
package unnamed;

public final class y9 {
    private y9() {
    }

    /** animateFloatAsState(target, animationSpec) with the mask's defaults. */
    public static o81 a(float target, Object animationSpec, xk0 composer, int changed, int defaults) {
        return b(target, animationSpec, null, composer, changed, defaults);
    }

    /** animateFloatAsState(target, animationSpec, visibilityThreshold) with the mask's defaults. */
    public static o81 b(float target, Object animationSpec, Object visibilityThreshold, xk0 composer, int changed,
            int defaults) {
        Object remembered = composer.M();
        if (remembered == gr.a) {
            remembered = new cj1(target, null);
            composer.j0(remembered);
        }
        o81 state = (o81) remembered;
        state.setValue(target);
        return state;
    }
}
