package unnamed;

/**
 * Stands in for Compose runtime's RecomposeScopeOwner under the name ViewStateHolder implements:
 * schedule(scope, instance) invalidates a recompose scope for a changed instance, onItem records a
 * read of a state object, onDetach is told when a scope is released.
 */
public interface Scheduler {
    InvalidateResult schedule(ComposeNode scope, Object instance);

    void onItem(Object value);

    void onDetach();
}
