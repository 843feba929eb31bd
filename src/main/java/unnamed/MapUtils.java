package unnamed;

import java.util.Map;

/** Kotlin's Map.getValue (MapsKt.getValue): the value of key, or NoSuchElementException when the map lacks it. */
public final class MapUtils {
    private MapUtils() {
    }

    public static Object getOrThrow(Map map, Object key) {
        return kotlin.collections.MapsKt.getValue(map, key);
    }
}
