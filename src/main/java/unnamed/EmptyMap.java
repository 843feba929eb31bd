package unnamed;

import java.util.Map;
import kotlin.collections.MapsKt;

/** Kotlin's shared read-only empty map ({@code emptyMap()}), under the names the code reads it by. */
public class EmptyMap {
    public static final Map INSTANCE = MapsKt.emptyMap();
    public static final Map EMPTY = INSTANCE;

    EmptyMap() {
    }
}
