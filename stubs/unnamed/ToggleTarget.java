// Stand-in for the library object whose enabled state follows a switch group's (its owner is not in the tree).
package unnamed;

public interface ToggleTarget {
    void setEnabled(boolean enabled);
}
