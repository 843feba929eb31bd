/*
 * Toggle that answers pressed and checked from its own two state values and forwards enabled, drag
 * and fling calls to delegate.
 */
package unnamed;

public final class DelegatingToggle implements Toggle {
    public Toggle delegate;
    public StateValue checkedState;
    public StateValue enabledState;

    @Override
    public final boolean isPressed() {
        // Unboxes the value of enabledState, so that state must hold a non-null Boolean, or a
        // ClassCastException or NullPointerException follows.
        return ((Boolean) enabledState.getValue()).booleanValue();
    }

    @Override
    public final boolean isEnabled() {
        return delegate.isEnabled();
    }

    @Override
    public final boolean isChecked() {
        return ((Boolean) checkedState.getValue()).booleanValue();
    }

    @Override
    public final Object drag(MutationPriority priority, ek0 block, ContinuationBase continuation) {
        return delegate.drag(priority, block, continuation);
    }

    @Override
    public final float dispatchFling(float velocity) {
        return delegate.dispatchFling(velocity);
    }
}
