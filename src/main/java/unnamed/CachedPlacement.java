package unnamed;

/**
 * Stand-in for Compose foundation's RowColumnParentData: what a row or column child's modifiers
 * tell the layout, here its cross-axis alignment (null: the layout's default).
 */
public final class CachedPlacement {
    public VerticalCrossAxisAlignment crossAxisAlignment;
}
