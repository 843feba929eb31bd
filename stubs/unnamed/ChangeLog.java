// Stands in for the pending-selection mark of the text classification state: set while a selection waits for its
// context menu, cleared (setPending(null)) when the menu reads it.
package unnamed;

public final class ChangeLog {
    public Object pending;

    public boolean isPending() {
        return pending != null;
    }

    public void setPending(Object pending) {
        this.pending = pending;
    }
}
