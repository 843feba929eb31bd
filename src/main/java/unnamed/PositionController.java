// Stand-in for the library controller that MultiStepCoroutine drives: an offset animatable kept within
// bounds, the spec it animates with, a pending target, the job a new animation waits for, and a second
// animatable with its own spec. A plain holder: the owner fills the fields.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.ranges.ClosedFloatingPointRange;

public class PositionController {
    /** A running job another animation waits for: await is a suspend function. */
    public interface PendingJob {
        Object await(Continuation<?> continuation);
    }

    public AnimatableState offsetAnimatable;
    public ClosedFloatingPointRange<Float> bounds;
    public Transformer motionSpec;
    public MutableState pendingTarget;
    public PendingJob runningJob;
    public AnimatableState secondaryAnimatable;
    public Transformer secondaryMotionSpec;
}
