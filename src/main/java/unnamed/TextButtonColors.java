/*
 * Immutable holder of four packed colors for a text button, with value equality based on
 * PackedValue.sameColor rather than raw long comparison.
 */
package unnamed;

public final class TextButtonColors {
	public final long color;
	public final long disabledColor;
	public final long textColor;
	public final long disabledTextColor;

	public TextButtonColors(long color, long disabledColor, long textColor, long disabledTextColor) {
		this.color = color;
		this.disabledColor = disabledColor;
		this.textColor = textColor;
		this.disabledTextColor = disabledTextColor;
	}

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof TextButtonColors)) {
			return false;
		}
		TextButtonColors buttonColors = (TextButtonColors) obj;
		// Fields are compared in declaration order, and the first mismatch returns false.
		if (!PackedValue.sameColor(this.color, buttonColors.color)) {
			return false;
		}
		if (!PackedValue.sameColor(this.disabledColor, buttonColors.disabledColor)) {
			return false;
		}
		if (!PackedValue.sameColor(this.textColor, buttonColors.textColor)) {
			return false;
		}
		return PackedValue.sameColor(this.disabledTextColor, buttonColors.disabledTextColor);
	}

	@Override
	public final int hashCode() {
		int marker = PackedValue.MARKER;
		// Hashing follows the same field order; the last term is added without a further multiply
		// by 31.
		int hash = Long.hashCode(this.color) * 31;
		int hash2 = FormatUtils.hashLong(this.disabledColor, hash, 31);
		int hash3 = FormatUtils.hashLong(this.textColor, hash2, 31);
		return Long.hashCode(this.disabledTextColor) + hash3;
	}

	@Override
	public final String toString() {
		String b = PackedValue.format(this.color);
		String b2 = PackedValue.format(this.disabledColor);
		String b3 = PackedValue.format(this.textColor);
		String b4 = PackedValue.format(this.disabledTextColor);
		// Produces text of the form TextButtonColors(color=..., disabledColor=..., textColor=...,
		// disabledTextColor=...), with each value rendered by PackedValue.format.
		StringBuilder sb = new StringBuilder("TextButtonColors(color=");
		sb.append(b);
		sb.append(", disabledColor=");
		sb.append(b2);
		sb.append(", textColor=");
		sb.append(b3);
		sb.append(", disabledTextColor=");
		sb.append(b4);
		sb.append(")");
		return sb.toString();
	}
}
