// Kotlin's shared empty list (kotlin.collections.EmptyList) under the name the lazy measure code reads it by.
package unnamed;

import java.util.List;

public final class EmptyLists {
    public static final List EMPTY = kotlin.collections.EmptyList.INSTANCE;

    private EmptyLists() {
    }
}
