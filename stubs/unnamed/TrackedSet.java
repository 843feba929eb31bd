// Stand-in for Compose runtime's SnapshotStateSet (mutableStateSetOf), guessed from how its one caller reads it
// (isEmpty, contains, add): a plain set; changes are not observed.
package unnamed;

import java.util.LinkedHashSet;

public final class TrackedSet extends LinkedHashSet<Object> {
}
