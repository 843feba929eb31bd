// Stands in for Compose foundation's pager measure maths (PagerMeasureResult.calculateNewMaxScrollOffset): the
// largest scroll offset of a pager, from its layout info and page count.
package unnamed;

public final class ScrollMath {
    private ScrollMath() {
    }

    /**
     * All pages with their spacing plus the content paddings, less one trailing spacing and the viewport's main
     * axis size; never below 0.
     */
    public static float spacingOf(PagerLayoutInfo info, int pageCount) {
        long pageSizeWithSpacing = (long) info.pageSize + info.pageSpacing;
        long maxScrollPossible = pageCount * pageSizeWithSpacing + info.beforeContentPadding + info.afterContentPadding
                - info.pageSpacing;
        long viewport = info.viewportSize();
        long layoutSize = info.orientation == Orientation2.Horizontal ? (viewport >> 32) : (viewport & 0xFFFFFFFFL);
        return (float) Math.max(maxScrollPossible - layoutSize, 0L);
    }
}
