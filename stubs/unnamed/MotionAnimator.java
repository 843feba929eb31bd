// Stand-in for the Compose animation class whose suspend function animate ContinuationWrapper2
// resumes. That function is not part of the first commit; here it finishes at once with Unit.
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public class MotionAnimator {
    public static Object animate(MotionAnimator animator, Object target, float from, float to, Object spec,
                                 Continuation continuation) {
        return Unit.INSTANCE;
    }
}
