package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** Static helpers the shortened build merged under this name. */
public final class BackHandler {
    private BackHandler() {
    }

    /** Compose's {@code Size(width, height)}: the width's float bits high, the height's low. */
    public static long packSize(float width, float height) {
        return ((long) Float.floatToRawIntBits(width) << 32) | (Float.floatToRawIntBits(height) & 0xFFFFFFFFL);
    }

    /** kotlin's {@code listOf(...)}. */
    public static List listOf(Object... items) {
        return CollectionsKt.listOf(items);
    }
}
