/*
 * Immutable value that pairs a light position with a packed long colour and an intensity. equals
 * and hashCode cover all three fields, comparing colours through the ColorValue helpers. The
 * two-argument constructor fills in ColorValue.DEFAULT_COLOR.
 */
package unnamed;

public final class LightSource {
    public final LightPosition position;
    public final long color;
    public final float intensity;

    public LightSource(LightPosition lightPosition, long j, float f) {
        this.position = lightPosition;
        this.color = j;
        this.intensity = f;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LightSource)) {
            return false;
        }
        LightSource lightSource = (LightSource) obj;
        if (!ActionConstants.areEqual(this.position, lightSource.position)) {
            return false;
        }
        if (!ColorValue.colorEquals(this.color, lightSource.color)) {
            return false;
        }
        // Float.compare treats NaN as equal to itself and 0.0f as different from -0.0f. This
        // matches Float.hashCode, which is used below.
        return Float.compare(this.intensity, lightSource.intensity) == 0;
    }

    @Override
    public final int hashCode() {
        // The position hash times 31 is folded with the colour through hashLong, and then the
        // intensity hash is added.
        int i = this.position.hashCode() * 31;
        int i1 = ColorValue.HASH_BASE;
        int hash = CalcUtils.hashLong(this.color, i, 31);
        return Float.hashCode(this.intensity) + hash;
    }

    @Override
    public final String toString() {
        String colorText = ColorValue.describe(this.color);
        return "LightSource(position=" + this.position + ", color=" + colorText + ", intensity=" + this.intensity + ")";
    }

    public LightSource(LightPosition lightPosition, float f) {
        this(lightPosition, ColorValue.DEFAULT_COLOR, f);
    }
}
