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
}
