package unnamed;

import java.util.Map;

/** Kotlin's empty map under the name a layout modifier passes as its alignment lines. */
public final class PlacementDefaults extends EmptyMap {
    public static final Map emptyLines = INSTANCE;

    private PlacementDefaults() {
    }
}
