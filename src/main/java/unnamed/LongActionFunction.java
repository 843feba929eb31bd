package unnamed;

/**
 * The frame lambda of Compose's suspend animate (AnimationState.animate): for each frame time it runs
 * doAnimationFrameWithScale (AnimationHelper.apply) on the animation scope held in callback (a StateEntry,
 * set before the first frame), with the duration scale, the animation, the AnimationState (cb) and the
 * caller's block.
 */
public final class LongActionFunction implements BodyLambda {
    public BoolHolder callback;
    public float clickAction;
    public VectorAnimation motionSpec;
    public cb touchAction;
    public BodyLambda pivot;

    @Override
    public final Object invoke(Object state) {
        BoolHolder boolHolder = this.callback;
        float chartId = this.clickAction;
        VectorAnimation disabledState = this.motionSpec;
        cb holedColor = this.touchAction;
        BodyLambda fm = this.pivot;
        // The argument must be a boxed Long, or this throws ClassCastException.
        long nodeContext = (Long) state;
        Object viewContext = boolHolder.value;
        // throws if the holder is still empty
        viewContext.getClass();
        // The holder value is cast to StateEntry, so it must hold one by the time this runs.
        AnimationHelper.apply((StateEntry) viewContext, nodeContext, chartId, disabledState, holedColor, fm);
        return ph2.a;
    }

}
