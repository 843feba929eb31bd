package unnamed;

import kotlin.jvm.internal.markers.KMappedMarker;

/** Marks a read-only Kotlin collection or iterator: Kotlin's {@code KMappedMarker}, under the name the code uses. */
public interface MappedMarker extends KMappedMarker {
}
