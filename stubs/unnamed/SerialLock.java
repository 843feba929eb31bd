// Stands in for Compose's MutatorMutex: runs a block with exclusive access. Blocks here finish without
// suspending, so runLocked runs the block at once and returns its result.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public final class SerialLock {
    /** mutex.mutate { block() }: a suspend function (block takes the continuation). */
    @SuppressWarnings("unchecked")
    public static Object runLocked(SerialLock mutex, Function1 block, Continuation continuation) {
        synchronized (mutex) {
            return block.invoke(continuation);
        }
    }
}
