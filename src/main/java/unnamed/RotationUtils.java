package unnamed;

/** Display rotation helpers. */
public final class RotationUtils {
    private RotationUtils() {
    }

    /** Rotations 1 and 3 (Surface.ROTATION_90 and ROTATION_270) are the landscape ones. */
    public static boolean isLandscape(int rotation) {
        return ComparisonUtils.isLandscapeRotation(rotation);
    }
}
