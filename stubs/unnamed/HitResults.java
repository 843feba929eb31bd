// Stand-in for Compose UI's HitTestResult: the pointer-input nodes found under a pointer, outermost first. The
// hit-test stand-in (SortOrders.addHitPath) adds none.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class HitResults {
    public final List<Object> entries = new ArrayList<>();

    public void clear() {
        entries.clear();
    }
}
