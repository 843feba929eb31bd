package unnamed;

/**
 * Advances the progress by the given delta, maps the resulting fraction (inverted when
 * reversed) through the easing callback and hands the value to the current listener.
 * Unless the mode is None it plays haptic feedback when the value reaches either bound;
 * in step mode it also plays a tick whenever the value changes between the bounds.
 */
public final class SteppedAnimationUpdater implements BodyLambda {
    public boolean reverse;
    public BodyLambda callback;
    public CoverState snapState;
    public FloatBounds limits;
    public AnimationMode mode;
    public HapticFeedbackHelper hapticFeedback;
    public float[] stepPoints;
    public FloatParcel progress;
    public MutableIntStateHolder startAnim;
    public MutableIntStateHolder endAnim;
    public MutableValue valueState;

    /**
     * The listener is re-read from valueState on each call, so a replacement takes effect at the
     * next delta.
     */
    @Override
    public final Object invoke(Object deltaT) {
        float delta = (Float) deltaT;
        // Progress accumulates, so each delta is relative to the previous position.
        progress.set(progress.get() + delta);
        float frac = InterpolationUtils.fraction(progress.get(), startAnim.readValue(), endAnim.readValue());
        float value = ((Number) callback.invoke(reverse ? 1.0F - frac : frac)).floatValue();
        BodyLambda bodyLambda = (BodyLambda) valueState.getValue();
        bodyLambda.invoke(value);
        if (mode != AnimationMode.None) {
            float upper = limits.upper;
            float lower = limits.lower;
            // Uses exact float equality, so only values landing exactly on a bound count as an
            // edge.
            boolean atEdge = value == lower || value == upper;
            // snapState.atEdge makes edge feedback fire once per arrival, not on every frame held
            // at the bound.
            if (atEdge && !snapState.atEdge) {
                hapticFeedback.perform(23);
                snapState.atEdge = true;
            } else if (!atEdge) {
                snapState.atEdge = false;
            }
            if (mode == AnimationMode.Step) {
                // At an edge, lastStep is updated without a tick, so the edge feedback is not
                // followed by a step tick for the same value.
                if (atEdge) {
                    snapState.lastStep = value;
                } else if (value != snapState.lastStep) {
                    hapticFeedback.perform(9);
                    snapState.lastStep = value;
                }
            }
        }
        return UnitResult.INSTANCE;
    }
}
