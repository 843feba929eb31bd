// Stand-in for Compose foundation's TextLayoutResultProxy: a text field's text layout together with the coordinates
// of the inner text field and of its decoration box. The layout coordinates stand-in cannot map positions between
// them, so positions are taken as relative to the inner text already.
package unnamed;

public final class BoundsClamper {
    public TextLayoutInfo layout;
    /** The inner text field's coordinates. */
    public NodeCoordinates coordinates;
    /** The decoration box's coordinates. */
    public NodeCoordinates decorationCoordinates;

    public BoundsClamper(TextLayoutInfo layout) {
        this.layout = layout;
    }

    /** getOffsetForPosition(position, coerceInVisibleBounds): the character offset at the position. */
    public int findIndex(long position, boolean coerceInVisibleBounds) {
        return layout.getOffsetForPosition(position);
    }

    /** translateInnerToDecorationCoordinates: the same position, as no mapping between the two is known here. */
    public long toParentSpace(long position) {
        return position;
    }

    public LayoutCoordinates end; // The decoration box's coordinates as onGloballyPositioned hands them to the text
                                  // field (decorationBoxCoordinates); LayoutCoordinates and NodeCoordinates are not
                                  // joined yet, so they are kept apart from decorationCoordinates.
}
