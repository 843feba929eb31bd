package unnamed;

import kotlin.jvm.internal.markers.KMappedMarker;

/** Marks a read-only Kotlin map (a persistent map here): Kotlin's {@code KMappedMarker}, under the name the code uses. */
public interface MapMarker extends KMappedMarker {
}
