// androidx.collection's emptyIntObjectMap() under the name the pager state reads it by.
package unnamed;

public final class IntKeyedMaps {
    private IntKeyedMaps() {
    }

    public static final IntKeyedMap EMPTY = new IntKeyedMap();
}
