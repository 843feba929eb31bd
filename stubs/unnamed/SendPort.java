// Stands in for kotlinx.coroutines' Waiter under the name the code uses: emitIndexed is its
// invokeOnCancellation(segment, index), so an implementation is a real Waiter.
package unnamed;

import kotlinx.coroutines.Waiter;
import kotlinx.coroutines.internal.Segment;

public interface SendPort extends Waiter {
    void emitIndexed(Segment segment, int index);

    @Override
    default void invokeOnCancellation(Segment<?> segment, int index) {
        emitIndexed(segment, index);
    }
}
