// Stands in for the shared list SwitchedLambda's last kind reads by index (role unknown; empty here).
package unnamed;

import java.util.Collections;
import java.util.List;

public final class EntryCatalog {
    public static final List<Object> entries = Collections.emptyList();

    private EntryCatalog() {
    }
}
