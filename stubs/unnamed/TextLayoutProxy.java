// Stand-in for Compose foundation's TextLayoutResultProxy as the text field's horizontal scroll reads it: the text
// layout (kd2). BoundsClamper is the same thing as the tap handling sees it, over TextLayoutInfo.
package unnamed;

public final class TextLayoutProxy {
    public kd2 layout;

    public TextLayoutProxy(kd2 layout) {
        this.layout = layout;
    }
}
