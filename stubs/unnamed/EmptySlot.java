// Stands in for a Compose traverse key object (the companion object a TraversableNode class answers
// from getUnit()); kind tells the keys of the different node classes apart.
package unnamed;

public final class EmptySlot {
    public final int kind;

    public EmptySlot(int kind) {
        this.kind = kind;
    }
}
