// Stands in for what a refresh gesture refreshes (SwitchContinuation case 16).
package unnamed;

public interface RefreshTarget {
    void refresh();
}
