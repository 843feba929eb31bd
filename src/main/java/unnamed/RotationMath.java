package unnamed;

/**
 * Sizes of the cover's app area (807 x 1392 at rotation 0) under a display rotation, for the
 * recents crop.
 */
public final class RotationMath {
    private RotationMath() {
    }

    /** Rotations 1 and 3 turn the app area sideways, swapping its width and height. */
    public static boolean rotated(int rotation) {
        return ComparisonUtils.isLandscapeRotation(rotation);
    }

    /** The app area's height in that rotation: 1392 upright, 807 sideways. */
    public static float rotationScale(int rotation) {
        return rotated(rotation) ? 807f : 1392f;
    }
}
