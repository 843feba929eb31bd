/*
 * Continuation frame for a suspending GestureRunner.run. Its fields keep the locals and the label
 * across suspensions, and invokeSuspend stores the result, sets the top bit of the label and
 * enters run again with this frame.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class GestureContinuation extends ContinuationBase {

    public Object result;
    public int label;
    public SuspendHost clipShape;
    public TransformBlock transform;
    public LongHolder brush;
    public float progress;
    public MotionSpec animationSpec;
    public LayoutState layoutState;

    @Override
    public final Object invokeSuspend(Object it) {
        this.result = it;
        this.label |= Integer.MIN_VALUE;
        return GestureRunner.run(
                null,
                0L,
                null,
                this
        );
    }

    public GestureContinuation(Continuation completion) {
        super(completion);
    }
}
