package unnamed;

import java.util.Map;

/** Compose's PersistentCompositionLocalMap: a persistent map from composition locals to their value holders. */
public interface LocalValueMap extends Map {
    ChainHandler builder();

    ChainHandler toBuilder();
}
