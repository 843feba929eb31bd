// Stand-in for Compose UI's FocusState (a focus target's state): hasFocus is true when it or a child is focused,
// isCaptured when it holds the focus captured (it keeps it against focus moves).
package unnamed;

public interface FocusState {
    boolean hasFocus();

    boolean isCaptured();
}
