// Stand-in for kotlinx.collections.immutable's MutabilityOwnership: a token whose identity marks the trie nodes
// one builder made and may therefore change in place. The int is the kind of the original's merged class
// (12 where the builders make it) and changes nothing.
package unnamed;

public final class OwnershipToken {
    public final int kind;

    public OwnershipToken(int kind) {
        this.kind = kind;
    }
}
