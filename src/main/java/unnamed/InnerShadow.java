/*
 * A value holder for an inner shadow's color, alpha, radius and offset, with field-based equality,
 * hash and text. The blend mode is not a field: hashCode and toString both use the fixed value 3.
 */
package unnamed;

public final class InnerShadow {
    public long color;
    public float alpha;
    public float radius;
    public long offset;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InnerShadow)) {
            return false;
        }
        InnerShadow innerShadow = (InnerShadow) obj;
        // Radius and color use their own areEqual helpers; alpha uses Float.compare, so NaN equals
        // NaN and 0.0f differs from -0.0f.
        return ShapeSpec.areEqual(this.radius, innerShadow.radius) && this.offset == innerShadow.offset && ColorValue.areEqual(this.color, innerShadow.color) && Float.compare(this.alpha, innerShadow.alpha) == 0;
    }

    @Override
    public final int hashCode() {
        // The fields are folded in the order radius, offset, color, alpha, each step multiplying
        // by 31, and the fixed blend mode value 3 is added last.
        int hash = Float.hashCode(this.radius) * 31;
        int withOffset = Assertions.mixLong(this.offset, hash, 31);
        int colorMarker = ColorValue.marker;
        int withColor = Assertions.mixLong(this.color, withOffset, 31);
        int withAlpha = Assertions.mixFloat(this.alpha, withColor, 31);
        return Integer.hashCode(3) + withAlpha;
    }

    @Override
    public final String toString() {
        String radiusText = ShapeSpec.toText(this.radius);
        String offsetText = OffsetValue.format(this.offset);
        String colorText = ColorValue.format(this.color);
        float alpha = this.alpha;
        // This names the same fixed blend mode value 3 that hashCode adds.
        String blendModeText = ErrorHelper.blendModeName(3);
        return Assertions.newBuilder("InnerShadow(radius=", radiusText, ", offset=", offsetText, ", color=").append(colorText).append(", alpha=").append(alpha)
                .append(", blendMode=").append(blendModeText).append(")").toString();
    }
}
