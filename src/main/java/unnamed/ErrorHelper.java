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

    /** Compose's BlendMode.toString: the name of a blend mode by its value (3 is SrcOver). */
    public static String blendModeName(int mode) {
        String[] names = {"Clear", "Src", "Dst", "SrcOver", "DstOver", "SrcIn", "DstIn", "SrcOut", "DstOut",
                "SrcAtop", "DstAtop", "Xor", "Plus", "Modulate", "Screen", "Overlay", "Darken", "Lighten",
                "ColorDodge", "ColorBurn", "HardLight", "Softlight", "Difference", "Exclusion", "Multiply",
                "Hue", "Saturation", "Color", "Luminosity"};
        return mode >= 0 && mode < names.length ? names[mode] : "Unknown";
    }

    /** Stand-in for the library composable ComposeLambda6 and ContinuationWrapper3 restart (a titled
     * item with its modifier, press state, a float and a packed value, enabled flag and content).
     * The composition stand-in draws nothing, so this returns at once.
     */
    public static void render(String title, UiModifier modifier, MotionState2 state, float value, long packed,
            boolean enabled, kotlin.jvm.functions.Function2 content, xk0 composer, int changed) {
    }
}
