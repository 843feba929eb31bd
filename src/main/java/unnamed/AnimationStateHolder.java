package unnamed;

import kotlin.coroutines.Continuation;

public final class AnimationStateHolder extends ContinuationBase {
    public MotionState state;
    public BodyLambda onFrame;
    public Producer targetProvider;
    public l52 spring;
    public float startValue;
    public float endValue;
    public Object result;
    public int label;

    public AnimationStateHolder(Continuation continuation) {
        super(continuation);
    }

    @Override // unnamed.ContinuationBase
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label is set before re-entering runSpringAnimation with this holder.
        // The other arguments passed are null or zero.
        this.label |= 0x80000000;
        return ComposeHelpersKt.runSpringAnimation(null, 0.0F, 0.0F, null, null, this);
    }
}
