package unnamed;

/**
 * A text view's layout height and bottom margin as first seen (initial...) and as currently
 * applied, so an adjusted layout can be put back.
 */
public final class LayoutSnapshot {
    public int initialHeight;
    public int height;
    public int initialBottomMargin;
    public int bottomMargin;
}
