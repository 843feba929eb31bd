// Stand-in for Kotlin's KMutableSet marker under the shortened build's name: a Kotlin MutableSet.
package unnamed;

import kotlin.jvm.internal.markers.KMutableSet;

public interface SetMarker extends KMutableSet {
}
