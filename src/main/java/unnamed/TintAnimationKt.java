/*
 * Builds an animated color state during composition. animateTintColor remembers a
 * ColorTransitionState keyed on the target color and rebuilds it when that key changes. It then
 * hands the target, the state and the spec to TransitionAnimator.animate.
 */
package unnamed;

public abstract class TintAnimationKt {
    public static final TransitionColorTarget defaultSpring = Logger.D(0.0f, 0.0f, null, 7);

    public static final StateHolder3 animateTintColor(long j, TransitionColorTarget transitionColorTarget, xk0 composer, int i, int i2) {
        TransitionColorTarget anim = transitionColorTarget;
        // Bit 2 of the defaults mask replaces the given spec with defaultSpring; bit 4 picks the
        // label "ColorAnimation" over "bottom-tint".
        if ((i2 & 2) != 0) {
            anim = defaultSpring;
        }
        String label;
        if ((i2 & 4) != 0) {
            label = "ColorAnimation";
        } else {
            label = "bottom-tint";
        }

        boolean z = composer.f(ColorKey.keyOf(j));
        Object obj = composer.M();
        // A new state is built on first composition, when the slot holds EMPTY, or when the
        // composer reports the color key changed.
        if (z || obj == ComposeDefaults.EMPTY) {
            ColorKeyValue key = ColorKey.keyOf(j);

            obj = ConverterFactory.create(
                Factories.colorFactory,
                new FactoryArgs(8, key)
            );

            composer.updateValue(obj);
        }

        ColorTransitionState colorTransitionState = (ColorTransitionState) obj;
        ColorKey colorKey = ColorKey.fromColor(j);
        // Example: i = 112 gives (112<<3)&896 = 896, while i&14 and both masks on 112<<6 = 7168
        // give 0, so the flags passed are 896.
        int shifted = i << 6;

        // Remaps the caller's change flags to the parameter slots of the animation call
        StateHolder3 animation = TransitionAnimator.animate(
            colorKey,
            colorTransitionState,
            anim,
            null,
            label,
            composer,
            (i & 14) | ((i << 3) & 896) | (57344 & shifted) | (shifted & 458752),
            8
        );
        return animation;
    }
}
