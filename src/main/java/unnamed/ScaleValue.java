/*
 * Immutable value pairing a scale factor, a packed transform origin and an animation spec, with
 * equality, hashing and text built from all three fields.
 */
package unnamed;

public final class ScaleValue {
    public final TransitionColorTarget animationSpec;
    public final float scale;
    public final long transformOrigin;

    public ScaleValue(float f, long j, TransitionColorTarget placeable) {
        this.scale = f;
        this.transformOrigin = j;
        this.animationSpec = placeable;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof ScaleValue) {
            ScaleValue scale = (ScaleValue) obj;
            // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0; the origin
            // is compared through TransformOriginUtils.isEqual rather than a plain long
            // comparison.
            if (Float.compare(this.scale, scale.scale) == 0 && TransformOriginUtils.isEqual(this.transformOrigin, scale.transformOrigin) && this.animationSpec.equals(scale.animationSpec)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int hashCode = Float.hashCode(this.scale) * 31;
        int origin = TransformOriginUtils.defaultOrigin;
        // The scale's hash times 31 is combined with the origin by mixLong, and the spec's hash is
        // added, so values that are equal by equals hash alike.
        int mixed = HashUtils.mixLong(this.transformOrigin, hashCode, 31);
        return this.animationSpec.hashCode() + mixed;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Scale(scale=");
        sb.append(this.scale);
        sb.append(", transformOrigin=");
        // The origin is printed through describe, not as its raw long value.
        sb.append(TransformOriginUtils.describe(this.transformOrigin));
        sb.append(", animationSpec=");
        sb.append(this.animationSpec);
        sb.append(')');
        return sb.toString();
    }
}
