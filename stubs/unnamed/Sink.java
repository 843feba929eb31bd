// Stands in for Kotlin's Continuation under a name of the shortened build (the base of a cancellable continuation):
// getContext is its coroutine context, offer is resumeWith.
package unnamed;

public interface Sink {
    Object getContext();

    void offer(Object result);
}
