// Stand-in for a library callback that a group switches on and off together (its owner is not in the tree): the
// enabled state the item asked for (requested) and the state the group lets it have (enabled).
package unnamed;

public class ToggleItem {
    public boolean requested = true;
    public boolean enabled = true;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
