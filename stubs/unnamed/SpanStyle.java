// Stands in for Compose UI text's SpanStyle: the character-level style. foreground holds the colour, font
// size and weight; the other fields are kept as the caller gave them (null / unspecified when not set).
package unnamed;

public final class SpanStyle {
    public Foreground foreground;
    public Object fontStyle;
    public Object fontSynthesis;
    public Object fontFamily;
    public String fontFeatureSettings;
    public long letterSpacing = ColorToken.UNSPECIFIED_UNIT;
    public Object baselineShift;
    public Object textGeometricTransform;
    public Object localeList;
    public long background = ColorValue.UNSPECIFIED;
    public Object textDecoration;
    public Object shadow;
    public Object drawStyle;
    public Object brush;
    public float alpha = Float.NaN;

    /** The colour, font size (TextUnit) and weight part of a span style. */
    public interface Foreground {
        long color();

        long fontSize();

        FontWeight fontWeight();
    }

    /** A plain foreground with fixed values. */
    public static Foreground foreground(long color, long fontSize, FontWeight fontWeight) {
        return new Foreground() {
            public long color() {
                return color;
            }

            public long fontSize() {
                return fontSize;
            }

            public FontWeight fontWeight() {
                return fontWeight;
            }
        };
    }
}
