// Stand-in for Compose foundation's PagerMeasureResult as PagerState holds it before the first layout (the empty
// layout info): no visible pages, zero sizes.
package unnamed;

import java.util.Collections;
import java.util.List;

public final class PagerLayoutInfo {
    public final List<Object> visiblePagesInfo = Collections.emptyList();
    public final int pageSize = 0;
    public final int pageSpacing = 0;
    public final int beforeContentPadding = 0;
    public final int afterContentPadding = 0;

    /** viewportStartOffset / viewportEndOffset, the scroll axis and the packed viewport size (width high, height low). */
    public final int startOffset = 0;
    public final int endOffset = 0;
    public final Orientation2 orientation = Orientation2.Horizontal;

    public long viewportSize() {
        return 0L;
    }

    /** The scroll axis under the short name the pager's snapping reads (wf1 is the same Orientation enum). */
    public final wf1 e = wf1.Horizontal;

    /** pageSize under its short name. */
    public final int b = 0;
}
