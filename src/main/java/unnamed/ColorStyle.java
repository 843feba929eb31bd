/*
 * Wraps one packed long color as a MeasuredSource: the timestamp is the raw value, the fraction is
 * its alpha from ColorValues.alpha, and the spec is always null.
 */
package unnamed;

public final class ColorStyle implements MeasuredSource {

    public long value;

    @Override // unnamed.MeasuredSource
    public final long getTimestamp() {
        return this.value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ColorStyle)) {
            return false;
        }
        ColorStyle colorStyle = (ColorStyle) obj;
        // Equality goes through ColorValues.valueEquals on the two packed longs rather than
        // comparing them with ==.
        return ColorValues.valueEquals(this.value, colorStyle.value);
    }

    @Override // unnamed.MeasuredSource
    public final ModifierChain getSpec() {
        return null;
    }

    @Override // unnamed.MeasuredSource
    public final float getFraction() {
        return ColorValues.alpha(this.value);
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return "ColorStyle(value=" + ColorValues.describe(this.value) + ')';
    }
}
