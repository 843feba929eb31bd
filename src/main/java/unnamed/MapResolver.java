package unnamed;

import java.util.Map;

/**
 * A resolver built from a value registry, a saved-state map and an owner (SwitchContinuation case
 * 25) that hands values to its onValue callback (case 24). Plain holder shaped from those callers;
 * who sets onValue is not in the first commit.
 */
public final class MapResolver {
    public final ValueRegistry registry;
    public final Map saved;
    public final ActionOwner owner;
    public Transform onValue;

    public MapResolver(ValueRegistry registry, Map saved, ActionOwner owner) {
        this.registry = registry;
        this.saved = saved;
        this.owner = owner;
    }
}
