// Stands in for miuix's theme locals as the root restart dialog reads them: the typography, default TypographySet.
package unnamed;

public final class TypographyLocals {
    private TypographyLocals() {
    }

    public static final TypographyLocal LOCAL_TYPOGRAPHY = new TypographyLocal(() -> TypographySet.DEFAULT);
}
