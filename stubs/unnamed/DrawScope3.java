// Stands in for Compose UI's FocusStateImpl, the focus state of a focus target: Active (it has the focus),
// ActiveParent (a child has it), Captured (it has the focus and keeps it) and Inactive. It is the FocusState
// (and mh0, FocusState's short name) that focus-event callbacks receive.
package unnamed;

public enum DrawScope3 implements FocusState, mh0 {
    Active,
    ActiveParent,
    Captured,
    Inactive;

    /** Whether this target itself has the focus. */
    public boolean isFocused() {
        return this == Active || this == Captured;
    }

    @Override
    public boolean hasFocus() {
        return this != Inactive;
    }

    @Override
    public boolean isCaptured() {
        return this == Captured;
    }

    @Override
    public boolean a() {
        return hasFocus();
    }
}
