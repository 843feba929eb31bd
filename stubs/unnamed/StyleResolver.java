// Stands in for Compose UI text's TextStyleKt.resolveDefaults(style, layoutDirection): the style with
// its unspecified attributes filled in. The stand-in's measurement reads unspecified attributes as
// their defaults itself, so the style is returned as it is.
package unnamed;

public final class StyleResolver {
    private StyleResolver() {
    }

    public static ColorToken resolve(ColorToken style, Density direction) {
        return style;
    }
}
