/*
 * Mapping contract: transform maps a value directly, and applyWith also receives a coroutine
 * Continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface ValueMapper {
    Object applyWith(Continuation continuation, Object obj);

    Object transform(Object obj);
}
