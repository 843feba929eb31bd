// Stands in for Compose foundation's VerticalScrollLayoutModifier (a multi-line text field's scroll layout): the same
// values as HorizontalScrollLayout. Nothing is measured in the stand-in, so it only keeps them.
package unnamed;

public final class VerticalScrollLayout implements AnimationSpec {
    public ScrollerPosition position;
    public int cursorOffset;
    public TransformedContent transformed;
    public kotlin.jvm.functions.Function0 layoutProvider;
}
