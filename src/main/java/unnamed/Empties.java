package unnamed;

import java.util.List;
import java.util.Map;
import kotlin.collections.EmptyList;
import kotlin.collections.MapsKt;

/** Kotlin's shared empty collections, under the names the code reads them by. */
public final class Empties {
    public static final List EMPTY_LIST = EmptyList.INSTANCE;
    public static final Map EMPTY_MAP = MapsKt.emptyMap();

    private Empties() {
    }
}
