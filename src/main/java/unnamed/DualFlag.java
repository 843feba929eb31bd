/*
 * Pair of mutable booleans; isActive is true only when first is set and second is clear, and the
 * no-argument constructor leaves both false.
 */
package unnamed;

public final class DualFlag {
    public boolean first, second;

    public DualFlag(boolean first, boolean second) {
        this.first = first;
        this.second = second;
    }

    public boolean isActive() {
        return first && !second;
    }

    public DualFlag() {}
}
