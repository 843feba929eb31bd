package unnamed;

/**
 * Stands in for Compose foundation's insets-consuming modifier node: localSize is the insets this node and its
 * ancestors consume, currentSize the insets last handed down to it; onSizeChanged runs when currentSize changes.
 * Nodes of this class find each other by one traverse key. (In src because it names a first-commit type.)
 */
public abstract class SizeNode extends ModifierNode implements TraversableNode {
    public static final Object TRAVERSE_KEY = "androidx.compose.foundation.layout.ConsumedInsetsProvider";

    public IntrinsicSizeProvider localSize;
    public IntrinsicSizeProvider currentSize;

    public void onSizeChanged() {
    }

    @Override
    public Object getUnit() {
        return TRAVERSE_KEY;
    }
}
