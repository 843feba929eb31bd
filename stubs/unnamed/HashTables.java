// Stand-in for androidx.collection's ScatterMap helpers (ScatterMapKt), doing their real work.
package unnamed;

public final class HashTables {
    private HashTables() {
    }

    /** The control bytes of an empty table: the sentinel followed by empty slots. */
    public static final long[] EMPTY_GROUP = {-9187201950435737345L, -1L};

    /** The smallest capacity of the form 2^n - 1 that holds {@code n} slots. */
    public static int normalizeCapacity(int n) {
        return n > 0 ? -1 >>> Integer.numberOfLeadingZeros(n) : 0;
    }

    /** How many entries a table of this capacity takes before it must grow (7/8 load). */
    public static int loadedCapacity(int capacity) {
        return capacity == 7 ? 6 : capacity - capacity / 8;
    }

    /** The capacity needed to hold {@code size} entries below the load factor. */
    public static int capacityForSize(int size) {
        return size == 7 ? 8 : size + (size - 1) / 7;
    }
}
