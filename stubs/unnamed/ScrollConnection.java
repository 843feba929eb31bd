// Stands in for Compose's NestedScrollConnection under the names the Kotlin code overrides; FlingCallbacks
// holds the same callbacks under its short names, and the two post callbacks are one.
package unnamed;

import kotlin.coroutines.Continuation;

public interface ScrollConnection extends FlingCallbacks {
    /** The part of the leftover scroll (packed Offsets) this connection takes. */
    long onPostScroll(long consumed, long available, int source);

    /** A suspend function: the part of the leftover velocity taken, as a boxed VelocityValue. */
    Object onPostFling(long consumed, long available, Continuation<?> continuation);

    @Override
    default long postScroll(long consumed, long available, int source) {
        return onPostScroll(consumed, available, source);
    }

    @Override
    default Object flingBounded(long consumed, long available, Continuation continuation) {
        return onPostFling(consumed, available, continuation);
    }
}
