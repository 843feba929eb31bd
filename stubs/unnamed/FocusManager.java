// Stand-in for Compose UI's FocusOwner as a focus-requester reads it: the focus target that holds the focus now.
package unnamed;

public interface FocusManager {
    FocusNode getActiveFocusNode();
}
