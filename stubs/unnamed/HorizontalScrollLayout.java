// Stands in for Compose foundation's HorizontalScrollLayoutModifier (a single-line text field's scroll layout): the
// scroller position, the cursor offset to keep in view, the transformed text and the text layout result provider.
// Nothing is measured in the stand-in, so it only keeps them.
package unnamed;

public final class HorizontalScrollLayout implements AnimationSpec {
    public ScrollerPosition position;
    public int cursorOffset;
    public TransformedContent transformed;
    public kotlin.jvm.functions.Function0 layoutProvider;
}
