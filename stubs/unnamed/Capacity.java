// Stand-in for Kotlin's mapCapacity: the initial capacity of a hash map that holds the given number of entries.
package unnamed;

import kotlin.collections.MapsKt;

public final class Capacity {
    private Capacity() {
    }

    public static int of(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }
}
