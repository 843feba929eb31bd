package unnamed;

/**
 * Compose foundation's context-menu gesture node as its gesture sees it: tryShowContextMenu opens the
 * menu at the packed Offset (local position) of a secondary click or long press.
 */
public interface ContextMenuOwner {
    void tryShowContextMenu(long localPosition);
}
