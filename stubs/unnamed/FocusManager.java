// Stand-in for Compose UI's FocusOwner as a focus-requester reads it: the focus target that holds the focus now; and
// FocusManager.clearFocus as the colour picker's keyboard action calls it.
package unnamed;

public interface FocusManager {
    FocusNode getActiveFocusNode();

    /** Clears the focus (closing the keyboard); the stand-in shows no keyboard and lays out no focus targets. */
    default void clearFocus(boolean force) {
    }
}
