// Stand-in for Kotlin's KMappedMarker under the shortened build's name: marks a Kotlin read-only collection or
// entry (one that may not be written through).
package unnamed;

import kotlin.jvm.internal.markers.KMappedMarker;

public interface PersistentMapEntry extends KMappedMarker {
}
