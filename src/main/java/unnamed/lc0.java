package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;

/** Kotlin's EmptyList under the short name the code uses; {@code d} is its INSTANCE. */
public final class lc0 {
    public static final List d = EmptyList.INSTANCE;

    private lc0() {
    }
}
