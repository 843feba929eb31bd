// Stands in for miuix's LocalTextStyles (a CompositionLocal of the theme typography).
package unnamed;

public final class TypographyLocal extends CompositionLocal {
    public TypographyLocal(kotlin.jvm.functions.Function0<?> defaultFactory) {
        super(defaultFactory);
    }
}
