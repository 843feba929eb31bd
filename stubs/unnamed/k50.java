// Compose UI's DensityImpl (the Density(density, fontScale) value) under its short name: a density and a font scale.
package unnamed;

/**
 * Holds a density and a font scale for j50's conversions. Unlike Compose's data-class DensityImpl,
 * equals compares with ==, so NaN never equals itself and 0.0 equals -0.0.
 */
public final class k50 implements j50 {
    public final float density;
    public final float fontScale;

    public k50(float density, float fontScale) {
        this.density = density;
        this.fontScale = fontScale;
    }

    @Override
    public float getMinValue() {
        return density;
    }

    @Override
    public float getMaxValue() {
        return fontScale;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof k50 && ((k50) other).density == density && ((k50) other).fontScale == fontScale;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(density) * 31 + Float.hashCode(fontScale);
    }

    @Override
    public String toString() {
        return "DensityImpl(density=" + density + ", fontScale=" + fontScale + ')';
    }
}
