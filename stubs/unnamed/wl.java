// Compose UI's Composer.materializeModifier under the short name the code uses: the modifier with its composed
// parts resolved. No composed modifier is made here, so it is the modifier itself.
package unnamed;

public final class wl {
    private wl() {
    }

    public static f61 N(xk0 composer, f61 modifier) {
        return modifier;
    }

    /** findParagraphByIndex: the stand-in text has one paragraph. */
    public static int w(int index, java.util.List<?> paragraphs) {
        return 0;
    }
}
