// Stands in for miuix's TextStyles (the theme typography) as the root restart dialog reads it: defaultStyle() is
// the body text style.
package unnamed;

public final class TypographySet {
    public static final TypographySet DEFAULT = new TypographySet();

    public TextStyleSpec defaultStyle() {
        return TextStyleSpec.DEFAULT;
    }
}
