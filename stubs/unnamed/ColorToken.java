// Stands in for Compose UI text's TextStyle, reduced to the attributes the code sets: color, font
// size, font weight, letter spacing, text decoration and line height (colours and text units packed
// in longs as Compose packs them). The int mask marks the arguments left at their default, by the
// bit of each parameter in TextStyle's full constructor (color 0, fontSize 1, fontWeight 2,
// letterSpacing 7, textDecoration 12, lineHeight 17).
package unnamed;

public final class ColorToken {
    /** Color.Unspecified, packed. */
    public static final long UNSPECIFIED_COLOR = 16L;
    /** TextUnit.Unspecified: no unit type, NaN value. */
    public static final long UNSPECIFIED_UNIT = 0x7FC00000L;

    public final long color;
    public final long fontSize;
    public final FontWeight fontWeight;
    public final long letterSpacing;
    /** TextDecoration mask: 0 none, 1 underline, 2 line-through. */
    public final int decoration;
    public final long lineHeight;
    /** The attributes that only change how the text is drawn, not its layout (SpanStyle's). */
    public final DrawAttributes attributes;

    public ColorToken(long color, long fontSize, FontWeight fontWeight, long letterSpacing, int decoration,
            long lineHeight, int mask) {
        this.color = (mask & 1) != 0 ? UNSPECIFIED_COLOR : color;
        this.fontSize = (mask & 2) != 0 ? UNSPECIFIED_UNIT : fontSize;
        this.fontWeight = (mask & 4) != 0 ? null : fontWeight;
        this.letterSpacing = (mask & 0x80) != 0 ? UNSPECIFIED_UNIT : letterSpacing;
        this.decoration = (mask & 0x1000) != 0 ? 0 : decoration;
        this.lineHeight = (mask & 0x20000) != 0 ? UNSPECIFIED_UNIT : lineHeight;
        this.attributes = new DrawAttributes(this.color, this.decoration);
    }

    /** The text colour, Color.Unspecified (16) when the style leaves it open. */
    public long color() {
        return color;
    }

    /** True when a packed TextUnit has no unit type (TextUnit.isUnspecified). */
    public static boolean isUnspecified(long textUnit) {
        return (textUnit & 0xFF00000000L) == 0L;
    }

    /**
     * TextStyle.merge with single attributes: each given value that is specified (and not masked
     * off) replaces the style's own, the others keep it. A null style counts as the empty style.
     */
    public static ColorToken merge(ColorToken style, long color, long fontSize, FontWeight fontWeight,
            long letterSpacing, int decoration, long lineHeight, int mask) {
        ColorToken base = style != null ? style
                : new ColorToken(0L, 0L, null, 0L, 0, 0L, 0xFFFFFF);
        long c = (mask & 1) == 0 && color != UNSPECIFIED_COLOR ? color : base.color;
        long size = (mask & 2) == 0 && !isUnspecified(fontSize) ? fontSize : base.fontSize;
        FontWeight weight = (mask & 4) == 0 && fontWeight != null ? fontWeight : base.fontWeight;
        long spacing = (mask & 0x80) == 0 && !isUnspecified(letterSpacing) ? letterSpacing : base.letterSpacing;
        int deco = (mask & 0x1000) == 0 && decoration != 0 ? decoration : base.decoration;
        long height = (mask & 0x20000) == 0 && !isUnspecified(lineHeight) ? lineHeight : base.lineHeight;
        if (style != null && c == base.color && size == base.fontSize && weight == base.fontWeight
                && spacing == base.letterSpacing && deco == base.decoration && height == base.lineHeight) {
            return style;
        }
        return new ColorToken(c, size, weight, spacing, deco, height, 0);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ColorToken)) {
            return false;
        }
        ColorToken o = (ColorToken) other;
        return color == o.color && fontSize == o.fontSize && java.util.Objects.equals(fontWeight, o.fontWeight)
                && letterSpacing == o.letterSpacing && decoration == o.decoration && lineHeight == o.lineHeight;
    }

    @Override
    public int hashCode() {
        int h = Long.hashCode(color);
        h = h * 31 + Long.hashCode(fontSize);
        h = h * 31 + (fontWeight != null ? fontWeight.hashCode() : 0);
        h = h * 31 + Long.hashCode(letterSpacing);
        h = h * 31 + decoration;
        return h * 31 + Long.hashCode(lineHeight);
    }

    @Override
    public String toString() {
        return "TextStyle(color=" + color + ", fontSize=" + fontSize + ", fontWeight=" + fontWeight
                + ", letterSpacing=" + letterSpacing + ", decoration=" + decoration + ", lineHeight=" + lineHeight + ')';
    }

    /** SpanStyle's draw-only attributes: colour and decoration. */
    public static final class DrawAttributes {
        public final long color;
        public final int decoration;

        public DrawAttributes(long color, int decoration) {
            this.color = color;
            this.decoration = decoration;
        }

        /** SpanStyle.hasSameNonLayoutAttributes: the same colour and decoration. */
        public boolean matches(DrawAttributes other) {
            return other != null && color == other.color && decoration == other.decoration;
        }
    }
}
