package unnamed;

import kotlin.jvm.internal.markers.KMutableList;

/** Marks a mutable Kotlin list: Kotlin's {@code KMutableList}, under the name the code uses. */
public interface IndexedAccess extends KMutableList {
}
