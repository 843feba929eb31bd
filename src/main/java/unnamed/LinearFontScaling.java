package unnamed;

/**
 * Converts font sizes with a constant scale factor: dividing by it in one direction
 * and multiplying by it in the other.
 */
public final class LinearFontScaling implements FontScaleMapping {
    public float fontScale;

    /**
     * Pixels become sp by dividing by the scale, so fontScale 2 turns 32 px into 16. A zero scale
     * gives infinity or NaN.
     */
    @Override
    public final float toSp(float pixels) {
        return pixels / fontScale;
    }

    @Override
    public final float toPx(float value) {
        return value * fontScale;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LinearFontScaling)) {
            return false;
        }
        LinearFontScaling converter = (LinearFontScaling) other;
        // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, matching
        // Float.hashCode.
        return Float.compare(fontScale, converter.fontScale) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(fontScale);
    }

    @Override
    public final String toString() {
        return TextBuilders.appendWithSuffix(new StringBuilder("LinearFontScaleConverter(fontScale="), fontScale, ')');
    }
}
