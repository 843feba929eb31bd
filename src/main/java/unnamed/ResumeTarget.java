package unnamed;

/**
 * A continuation of the project's coroutine-context copy (Kotlin's Continuation with
 * LayoutModifierChain as its context): resumed with a value or a Result failure.
 * JobContinuation adapts one to Kotlin's own Continuation.
 */
public interface ResumeTarget {
    LayoutModifierChain getContext();

    void resumeWith(Object result);
}
