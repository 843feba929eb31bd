// A holder of an index map (keys -> their Comparable order) that SelectableComparator's last mode sorts keys by.
// Which library object it is was not found: no first-commit file builds that comparator mode.
package unnamed;

public interface IndexProvider {
    Object indexMap();
}
