package unnamed;

/**
 * The differ state of a modifier chain update (Compose UI's NodeChain.Differ), kept in the chain
 * (BlurHelper in its node-chain role) and reused: the node the next insertion goes after, the
 * first element index of the diff and the old and new element lists. Two elements count as the
 * same place when they are equal or of one class, so the node is updated rather than replaced.
 */
public final class UpdateState {
    public BlurHelper chain;
    public ModifierNode node;
    public int offset;
    public ObserverSet before;
    public ObserverSet after;
    public boolean shouldAttach;

    public final boolean sameAt(int oldIndex, int newIndex) {
        Object previous = before.content[offset + oldIndex];
        Object next = after.content[offset + newIndex];
        return ActionConstants.areEqual(previous, next)
                || (previous != null && next != null && previous.getClass() == next.getClass());
    }
}
