package unnamed;

import kotlin.jvm.internal.markers.KMutableIterable;

/** Marks a mutable Kotlin iterable: Kotlin's {@code KMutableIterable}, under the name the code uses. */
public interface MutableMarker extends KMutableIterable {
}
