// Stand-in for a holder built around a block under its short name; the block is kept.
package unnamed;

public final class s82 {
    public final Object block;

    public s82(Object block) {
        this.block = block;
    }
}
