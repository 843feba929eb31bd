// Stand-in for Compose UI's OnRemeasuredModifierNode: told the node's new size (a packed IntSize)
// after each measure.
package unnamed;

public interface SizeListener {
    void onSizeChanged(long size);
}
