package unnamed;

/**
 * Small helpers of the shortened build gathered under one name: the failures that snapshot and collection
 * code raise, and the lock of the snapshot state map.
 */
public final class ErrorHelper {
    /** Guards reading a snapshot map's record together with its modification count. */
    public static final Object lock = new Object();

    private ErrorHelper() {
    }

    /** Throws: the operation is not supported by this object. */
    public static void unsupported() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    /** Throws: the operation is not supported by this snapshot. */
    public static void throwUnsupported() {
        throw new IllegalStateException("Unsupported operation on this snapshot");
    }

    /** Throws: a read-only snapshot cannot take part in this operation. */
    public static void fail() {
        throw new IllegalStateException("Unsupported operation on a read-only snapshot");
    }

    /** Compose's TileMode.toAndroidTileMode: 0 clamp, 1 repeated, 2 mirror, 3 decal. */
    public static android.graphics.Shader.TileMode decalMode(int tileMode) {
        switch (tileMode) {
            case 1:
                return android.graphics.Shader.TileMode.REPEAT;
            case 2:
                return android.graphics.Shader.TileMode.MIRROR;
            case 3:
                return android.graphics.Shader.TileMode.DECAL;
            default:
                return android.graphics.Shader.TileMode.CLAMP;
        }
    }
}
