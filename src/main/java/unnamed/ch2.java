package unnamed;

/** Static helpers the shortened build merged under the short name {@code ch2}. */
public abstract class ch2 {
    /** Shared empty stack trace for exceptions that skip capturing one. */
    public static final StackTraceElement[] t = new StackTraceElement[0];

    /** {@code TypeIntrinsics.beforeCheckcastToFunctionOfArity}: checks that function takes arity arguments. */
    public static Object A(int arity, Object function) {
        return kotlin.jvm.internal.TypeIntrinsics.beforeCheckcastToFunctionOfArity(function, arity);
    }

    /** kotlinx.coroutines' CLOSED mark of a SegmentOrClosed: the list was closed, there is no segment. */
    public static final Object l = new kotlinx.coroutines.internal.Symbol("CLOSED");

    /**
     * {@code AnimationState.copy$default(state, value, velocity, ...)}: a copy of state with a new value and
     * velocity; bit 1 of defaults keeps state's value, bit 2 its velocity.
     */
    public static cb C(cb state, float value, float velocity, int defaults) {
        cb copy = new cb();
        copy.value = (defaults & 1) != 0 ? state.value : Float.valueOf(value);
        copy.velocity = (defaults & 2) != 0 ? state.velocity : Float.valueOf(velocity);
        return copy;
    }

    /** Compose foundation's Modifier.toggleable(value, enabled, role, interactionSource, onValueChange) on the empty modifier: nothing takes input here, so it is the empty modifier. */
    public static f61 f0(boolean value, boolean enabled, yr1 role, s71 interactionSource, ak0 onValueChange) {
        return c61.a;
    }

    /** material-color-utilities' ColorUtils.linearized: an 8-bit sRGB channel to its linear value, 0..100. */
    public static double P(int rgbComponent) {
        return HctSolver.linearized(rgbComponent);
    }

    /** material-color-utilities' ColorUtils.labF, the CIE L*a*b* function f(t). */
    public static double N(double t) {
        return HctSolver.labF(t);
    }

    /** material-color-utilities' ColorUtils SRGB_TO_XYZ matrix. */
    public static final double[][] f = HctSolver.SRGB_TO_XYZ;

    /** Arrangement.Start (a row) and Arrangement.Top (a column); the stand-in layout places nothing. */
    public static final Object a = "Arrangement.Start";
    public static final Object c = "Arrangement.Top";

    /** The remembered reorder state of a settings list. */
    public static tu0 Z(Object key, xk0 composer, int defaults) {
        Object remembered = composer.M();
        if (remembered == gr.a) {
            remembered = new tu0();
            composer.j0(remembered);
        }
        return (tu0) remembered;
    }

    /** AnimationState(initialValue, initialVelocity) of a float. */
    public static cb d(float initialValue, float initialVelocity, int defaults) {
        cb state = new cb();
        state.value = initialValue;
        state.velocity = initialVelocity;
        return state;
    }

    /** kotlinx's MutableStateFlow(value): a state flow holding value. */
    public static kotlinx.coroutines.flow.MutableStateFlow p(Object value) {
        return kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(value);
    }

    /** Compose foundation's {@code Arrangement.spacedBy(space)} under the short name the info card row calls. */
    public static Arrangement d0(float space) {
        return Arrangements.spacedBy(space);
    }

    public static void q(Object app, boolean flagA, boolean flagB, BodyLambda onChange, Composer composer,
            int changed) {
        // The settings row of a SpecialApp (app) with two flags and a change callback, the composable ComposeLambda kind 1
        // restarts. Its body is not in the first commit, so it emits nothing (as ComposeHelpers.settingHint).
    }
}
