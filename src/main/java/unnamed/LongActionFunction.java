package unnamed;

public final class LongActionFunction implements BodyLambda {
    public BoolHolder callback;
    public float clickAction;
    public MotionSpec motionSpec;
    public ColorSpec touchAction;
    public BodyLambda pivot;

    @Override
    public final Object invoke(Object state) {
        BoolHolder boolHolder = this.callback;
        float chartId = this.clickAction;
        MotionSpec disabledState = this.motionSpec;
        ColorSpec holedColor = this.touchAction;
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
