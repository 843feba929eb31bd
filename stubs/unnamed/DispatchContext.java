// Stand-in for Compose UI's MotionDurationScale: a coroutine-context element telling animations how much to scale
// their durations (scaleFactor; 1 = as specified). A fling runs its decay with one in its context.
package unnamed;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

public class DispatchContext extends AbstractCoroutineContextElement {
    /** The context key of a motion duration scale. */
    public static final CoroutineContext.Key<DispatchContext> Key = new CoroutineContext.Key<DispatchContext>() {
    };

    public final float scaleFactor;

    public DispatchContext(float scaleFactor) {
        super(Key);
        this.scaleFactor = scaleFactor;
    }
}
