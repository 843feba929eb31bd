/*
 * An immutable value of nine layout facts, where equality means every one matches; hashCode is
 * built from the same nine fields, so equal states always hash alike and can be compared or kept
 * in hashed collections consistently.
 */
package unnamed;

import java.util.Objects;

/**
 * What ControlCenterRotationFixer last reflowed the control center for: display, rotation, view
 * size, the cutout's side insets, whether the display cutout sits on the right, layout direction
 * and the landscapeCompat setting. Two states are equal when every part is.
 */
public final class RotationState {
    public final int displayId;
    public final int rotation;
    public final int width;
    public final int height;
    public final int safeInsetLeft;
    public final int safeInsetRight;
    public final boolean cutoutOnRight;
    public final int layoutDirection;
    public final boolean landscapeCompat;

    /**
     * Stores each argument unchecked: negative sizes, unusual rotations or insets are kept exactly
     * as passed.
     */
    public RotationState(int displayId, int rotation, int width, int height, int safeInsetLeft, int safeInsetRight,
            boolean cutoutOnRight, int layoutDirection, boolean landscapeCompat) {
        this.displayId = displayId;
        this.rotation = rotation;
        this.width = width;
        this.height = height;
        this.safeInsetLeft = safeInsetLeft;
        this.safeInsetRight = safeInsetRight;
        this.cutoutOnRight = cutoutOnRight;
        this.layoutDirection = layoutDirection;
        this.landscapeCompat = landscapeCompat;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // The instanceof test also rejects null, so equals(null) returns false without a separate
        // null check.
        if (!(other instanceof RotationState)) {
            return false;
        }
        RotationState o = (RotationState) other;
        // A field added to this class must be added here, in hashCode and in toString, or two
        // states differing only in that field would compare equal.
        return displayId == o.displayId && rotation == o.rotation && width == o.width && height == o.height
                && safeInsetLeft == o.safeInsetLeft && safeInsetRight == o.safeInsetRight
                && cutoutOnRight == o.cutoutOnRight && layoutDirection == o.layoutDirection
                && landscapeCompat == o.landscapeCompat;
    }

    @Override
    public int hashCode() {
        // Objects.hash boxes all nine values into a fresh array on each call, using the same
        // fields as equals.
        return Objects.hash(displayId, rotation, width, height, safeInsetLeft, safeInsetRight, cutoutOnRight,
                layoutDirection, landscapeCompat);
    }

    @Override
    public String toString() {
        // Names every field, in declaration order.
        return "RotationState(displayId=" + displayId + ", rotation=" + rotation + ", width=" + width + ", height="
                + height + ", safeInsetLeft=" + safeInsetLeft + ", safeInsetRight=" + safeInsetRight
                + ", cutoutOnRight=" + cutoutOnRight + ", layoutDirection=" + layoutDirection
                + ", landscapeCompat=" + landscapeCompat + ")";
    }
}
