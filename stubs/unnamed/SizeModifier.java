// Stands in for Compose foundation's SizeElement (Modifier.size/width/height): the minimum and maximum width and
// height in dp (NaN = unspecified) and whether the incoming constraints are enforced. Nothing is measured here; it
// only carries its values.
package unnamed;

public final class SizeModifier implements AnimationSpec {
    public final float minWidth;
    public final float minHeight;
    public final float maxWidth;
    public final float maxHeight;
    public final boolean enforceIncoming;

    public SizeModifier(float minWidth, float minHeight, float maxWidth, float maxHeight, boolean enforceIncoming) {
        this.minWidth = minWidth;
        this.minHeight = minHeight;
        this.maxWidth = maxWidth;
        this.maxHeight = maxHeight;
        this.enforceIncoming = enforceIncoming;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof SizeModifier)) {
            return false;
        }
        SizeModifier that = (SizeModifier) other;
        return Float.compare(minWidth, that.minWidth) == 0 && Float.compare(minHeight, that.minHeight) == 0
                && Float.compare(maxWidth, that.maxWidth) == 0 && Float.compare(maxHeight, that.maxHeight) == 0
                && enforceIncoming == that.enforceIncoming;
    }

    @Override
    public int hashCode() {
        int result = Float.hashCode(minWidth);
        result = result * 31 + Float.hashCode(minHeight);
        result = result * 31 + Float.hashCode(maxWidth);
        result = result * 31 + Float.hashCode(maxHeight);
        return result * 31 + Boolean.hashCode(enforceIncoming);
    }
}
