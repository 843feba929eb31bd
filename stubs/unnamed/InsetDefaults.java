// Stands in for the insets value the colour picker's tab row is given (InsetModifiers.apply); nothing is laid out
// here, so it carries no values.
package unnamed;

public final class InsetDefaults {
    public static final InsetDefaults DEFAULT = new InsetDefaults();

    private InsetDefaults() {
    }
}
