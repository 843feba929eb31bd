package unnamed;

import java.util.Set;

import kotlin.collections.EmptySet;

/** Kotlin's shared empty set ({@code emptySet()}), under the code's name. */
public final class EmptyKeySet {
    public static final Set INSTANCE = EmptySet.INSTANCE;

    private EmptyKeySet() {
    }
}
