package unnamed;

import java.util.Collections;
import java.util.List;

/**
 * Compose foundation's PagerState as the pager scroll scope (SliderAdapter's pager kind) reads it: the scroll position
 * (current page and its offset fraction), the first visible page and its offset, the scroll bounds, the page size
 * with spacing, the visible pages and snapping to a page. The project's PagerStateBase stands for the same class under
 * the names the pager composables use (scrollPosition, maxScrollOffset, k()); the names here differ, so this is a
 * separate plain holder. Nothing is laid out in the stand-in renderer: the values keep what was set.
 */
public class PagerController implements ScrollableHost {
    /** PagerScrollPosition: the current page (pageState) and its offset fraction (offsetState). */
    public static final class Position {
        public final IntValueState pageState = new IntValueState(0);
        public final FloatValueState offsetState = new FloatValueState(0f);
    }

    /** PagerLayoutInfo: the visible pages (page infos, LinearLayoutMeasure; count is the page index). */
    public static final class Layout {
        public List visiblePages = Collections.emptyList();
    }

    public final Position position = new Position();
    public int firstVisiblePage;
    public int firstVisibleOffset;
    public long minOffset;
    public long maxOffset;
    public int pageSize;
    public int pageSpacing;
    public Layout layoutInfo = new Layout();

    /** pageSizeWithSpacing. */
    public float getPageStride() {
        return pageSize + pageSpacing;
    }

    public Layout getLayoutInfo() {
        return layoutInfo;
    }

    /**
     * updateCurrentPage(page, offsetFraction, forceRemeasure): moves the position to page at offsetFraction. Nothing is
     * measured here, so a remeasure is not requested.
     */
    public void snapToPage(int page, float offsetFraction, boolean forceRemeasure) {
        position.pageState.value = page;
        position.offsetState.value = offsetFraction;
    }
}
