package unnamed;

/**
 * AndroidX emoji2's EmojiCompat.MetadataRepoLoaderCallback: told once whether the emoji metadata
 * (a FlipLauncherHook in its metadata-repo role) loaded or why it failed.
 */
public abstract class NodeSupport {
    public abstract void onLoaded(FlipLauncherHook metadata);

    public abstract void onFailed(Throwable failure);

    /** Compose's DelegatableNode.requireLayoutNode() (xl.c0): the layout node a modifier node is attached to. */
    public static qv0 requireNode(Object node) {
        return xl.c0(node);
    }
}
