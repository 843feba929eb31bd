package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * Compose's SaveableStateHolderImpl under the name the code uses: entries maps each key to the
 * SavedStateHolder (registry) now provided under it, saved keeps the states saved for keys whose
 * content left the composition.
 */
public class ActionOwner {
    public final ObjectHashMap entries = new ObjectHashMap();
    public Map saved = new HashMap();
}
