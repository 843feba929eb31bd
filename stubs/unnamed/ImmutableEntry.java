// Stand-in for Kotlin's KMutableMap.Entry marker under the shortened build's name: a Kotlin map entry that may be
// written through (setValue).
package unnamed;

import java.util.Map;
import kotlin.jvm.internal.markers.KMutableMap;

public interface ImmutableEntry extends PersistentMapEntry, KMutableMap.Entry, Map.Entry {
}
