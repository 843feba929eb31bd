/*
 * Immutable shadow made of a packed color, a packed offset and a blur radius, with value equality
 * and a text form.
 */
package unnamed;

public final class ShadowValue {
	public final long color;
	public final long offset;
	public final float blurRadius;
	
	public ShadowValue(long color, long offset, float blurRadius) {
		this.color = color;
		this.offset = offset;
		this.blurRadius = blurRadius;
	}
	
	public final boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		
		if (!(other instanceof ShadowValue)) {
			return false;
		}
		
		ShadowValue shadow = (ShadowValue) other;
		long otherColor = shadow.color;
		// Blur radii compare with float ==, so a NaN radius never matches itself.
		return ColorValue.areEqual(this.color, otherColor) && OffsetValue.areEqual(this.offset, shadow.offset) && this.blurRadius == shadow.blurRadius;
	}
	
	public final int hashCode() {
		int i = ColorValue.stability;
		int hash = Long.hashCode(this.color) * 31;
		// Folds the offset into the color hash scaled by 31; the radius hash is then added.
		int combined = ValueHelpers.hashLong(this.offset, hash, 31);
		return Float.hashCode(this.blurRadius) + combined;
	}
	
	public final String toString() {
		StringBuilder builder = new StringBuilder("Shadow(color=");
		builder.append(ColorValue.format(this.color));
		builder.append(", offset=");
		builder.append(OffsetValue.format(this.offset));
		builder.append(", blurRadius=");
		// appends the radius and the closing character, then builds the string
		return ValueHelpers.finish(builder, this.blurRadius, ')');
	}
	
	/**
	 * Default shadow with zero offset and zero blur; its color is built from the given constant.
	 */
	public final static ShadowValue NONE = new ShadowValue(CommonUtils.toUpperBits(4278190080L), 0L, 0.0F);
}
