// Stands in for Compose UI's LookaheadCapablePlaceable as a RulerScope sees it: the density (getMinValue, font scale
// getMaxValue) and the table of ruler values it provides to its children (created on first write).
package unnamed;

public class RulerProvider implements Constraints {
    public FloatEntryTable floatTable;
    public float density = 1.0f;
    public float fontScale = 1.0f;

    @Override
    public float getMinValue() {
        return density;
    }

    @Override
    public float getMaxValue() {
        return fontScale;
    }


    /** The placeable's layout direction. */
    public av0 layoutDirection = av0.Ltr;
    /** The placeable's measured width (the parent width its placement scope reports). */
    public int width;
    /** isPlacingForAlignment: while set, rulers are not looked up (their default value is used). */
    public boolean lookupDisabled;
    /** The placeable of the parent layout (LookaheadCapablePlaceable.parent), null at the root. */
    public RulerProvider parent;
    /** The placeable's coordinates. */
    public zu0 coordinates;
    /** The layout node the placeable belongs to. */
    public SortOrders layoutNode;

    public float getDensity() {
        return density;
    }

    public float getFontScale() {
        return fontScale;
    }

    public av0 getLayoutDirection() {
        return layoutDirection;
    }

    public int getRootWidth() {
        return width;
    }

    public RulerProvider getParentNode() {
        return parent;
    }

    public zu0 getCoordinates() {
        return coordinates;
    }

    public SortOrders getTarget() {
        return layoutNode;
    }

    /**
     * addRulerReader: records that node read the ruler, so that a change of the ruler's value relayouts it. Nothing
     * is laid out again in the stand-in, so no reader is kept.
     */
    public void markUsed(SortOrders node, SpecEntry ruler) {
    }
}
