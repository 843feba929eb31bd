// Stand-in for kotlinx.collections.immutable's PersistentMap.Builder as the trie nodes see the builder they edit
// in place: its ownership token, its size (setting it counts a modification), the value a put or remove
// replaced, and its modification count.
package unnamed;

import java.util.Map;
import kotlin.jvm.internal.markers.KMutableMap;

public interface MutableMapMarker extends Map, KMutableMap {
    /** The token of the nodes this builder owns. */
    OwnershipToken getOwnership();

    /** Sets the size and counts a modification. */
    void updateSize(int size);

    /** Records the value a put replaced or a remove took out. */
    void setOldValue(Object value);

    /** Counts a change of structure that leaves the size as it is. */
    void incrementModCount();
}
