// Stands in for the modifier the colour picker puts on its tab row with InsetDefaults.DEFAULT (window insets
// padding); nothing is laid out here, so the chain is returned as it is.
package unnamed;

public final class InsetModifiers {
    private InsetModifiers() {
    }

    public static <T extends f61> T apply(T modifier, InsetDefaults insets) {
        return modifier;
    }
}
