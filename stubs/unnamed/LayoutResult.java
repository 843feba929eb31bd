// Stand-in for Compose UI's MeasureResult under the names this part of the code calls it by: getCount() is the
// width, getLimit() the height, getTable() the alignment lines and reset() places the children.
package unnamed;

import java.util.Map;

public interface LayoutResult {
    int getCount();

    int getLimit();

    Map getTable();

    void reset();
}
