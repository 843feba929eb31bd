/*
 * Immutable value holding two integer exponent bounds and a float blend, with value-based
 * equality, hashing and printing.
 */
package unnamed;

public final class DownScaleBlend {
    public final float blend;
    public final int expHi;
    public final int expLo;

    /**
     * Note the argument order: the first int becomes expLo and the second expHi.
     */
    public DownScaleBlend(float f, int i, int i2) {
        this.expLo = i;
        this.expHi = i2;
        this.blend = f;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DownScaleBlend)) {
            return false;
        }
        DownScaleBlend downScaleBlend = (DownScaleBlend) obj;
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, unlike ==.
        return this.expLo == downScaleBlend.expLo && this.expHi == downScaleBlend.expHi && Float.compare(this.blend, downScaleBlend.blend) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.blend) + Assertions.hashIntInto(this.expHi, Integer.hashCode(this.expLo) * 31, 31);
    }

    @Override
    public final String toString() {
        return "DownScaleBlend(expLo=" + this.expLo + ", expHi=" + this.expHi + ", blend=" + this.blend + ")";
    }
}
