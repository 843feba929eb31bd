package unnamed;

/**
 * Compose foundation's DisplayingDisappearingItemsNode: the lazy layout modifier node that draws the
 * items its item animator is still animating out after they left the layout. The node stand-in is
 * never drawn, so it only keeps the animator.
 */
public final class DisappearingItemsNode extends ModifierNode {
    public SnapshotBridge animator;
}
