// Stand-in for Compose runtime's IntRef as the derived-state read observer sees it: a mutable int (the current
// nesting level of derived-state calculations).
package unnamed;

public final class IntCounter {
    public int value;
}
