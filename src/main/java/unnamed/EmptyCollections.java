package unnamed;

import java.util.Map;

/** Kotlin's empty map under another name of the shortened build; MAP is EmptyMap's instance. */
public final class EmptyCollections extends EmptyMap {
    public static final Map MAP = INSTANCE;

    private EmptyCollections() {
    }
}
