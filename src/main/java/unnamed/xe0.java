package unnamed;

import kotlin.coroutines.Continuation;

/**
 * The owner of a suspend function of one argument, {@code m}; its state object (SuspendContinuation)
 * calls m again with itself on each resumption.
 */
public interface xe0 {
    Object m(Object argument, Continuation continuation);
}
