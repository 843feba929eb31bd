package unnamed;

import kotlin.jvm.internal.markers.KMutableIterator;

/** Marks a mutable Kotlin iterator: Kotlin's {@code KMutableIterator}, under the name the code uses. */
public interface CollectionMarker extends KMutableIterator {
}
