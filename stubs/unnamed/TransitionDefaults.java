// Stands in for Compose animation's EnterExitTransition functions used here: slideInHorizontally
// (offsetCurve), slideOutHorizontally (scaleCurve), fadeIn (baseCurve), fadeOut (exitBaseCurve).
package unnamed;

import kotlin.jvm.functions.Function1;

public final class TransitionDefaults {
    private TransitionDefaults() {
    }

    public static OffsetCurve offsetCurve(TransitionColorTarget spec, Function1 initialOffsetX) {
        return new OffsetCurve(initialOffsetX, spec, 1.0F, null);
    }

    public static ScaleCurve scaleCurve(TransitionColorTarget spec, Function1 targetOffsetX) {
        return new ScaleCurve(targetOffsetX, spec, 1.0F, null);
    }

    /** fadeIn(spec); mask bit 2 means initialAlpha is the default 0. */
    public static OffsetCurve baseCurve(TransitionColorTarget spec, int mask) {
        return new OffsetCurve(null, null, 0.0F, spec);
    }

    /** fadeOut(spec); mask bit 2 means targetAlpha is the default 0. */
    public static ScaleCurve exitBaseCurve(TransitionColorTarget spec, int mask) {
        return new ScaleCurve(null, null, 0.0F, spec);
    }

    /** slideInVertically(spec, initialOffsetY) under the name ConstantMappingLambda calls it by. */
    public static OffsetCurve lowerSpec(TransitionColorTarget spec, Function1 initialOffsetY) {
        OffsetCurve curve = new OffsetCurve(null, spec, 1.0F, null);
        curve.slideOffsetY = initialOffsetY;
        return curve;
    }

    /** slideOutVertically(spec, targetOffsetY) under the name ConstantMappingLambda calls it by. */
    public static ScaleCurve upperSpec(TransitionColorTarget spec, Function1 targetOffsetY) {
        ScaleCurve curve = new ScaleCurve(null, spec, 1.0F, null);
        curve.slideOffsetY = targetOffsetY;
        return curve;
    }

    /** EnterExitTransition's default size spring: spring(visibilityThreshold = IntSize(1, 1)) (the SpringSpec stand-in
     * keeps its own stiffness; the threshold is the packed IntSize). */
    public static final TransitionTarget defaultSizeTarget = new TransitionTarget(Long.valueOf(0x0000000100000001L));

    /** EnterExitTransition's default slide spring: spring(stiffness = MediumLow 400, visibilityThreshold =
     * IntOffset(1, 1)). */
    public static final TransitionColorTarget defaultSlideTarget =
            new SpringAnimationSpec(1.0f, 400.0f, IntOffset.box(0x0000000100000001L));
}
