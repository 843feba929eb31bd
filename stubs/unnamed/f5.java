// Compose foundation and UI modifiers under the short name the code uses. Nothing is drawn or placed here, so
// each gives back the modifier it was called on.
package unnamed;

public final class f5 {
    private f5() {
    }

    /** Modifier.offset { IntOffset }. */
    public static f61 P(f61 modifier, ak0 offset) {
        return modifier;
    }

    /** A modifier factory taking six parts and two masks (createSpinnerLayout and the top bar pass them): nothing is drawn here, so it is the modifier. */
    public static f61 I(f61 modifier, Object first, Object second, Object third, Object fourth, Object fifth,
            Object sixth, int changed, int defaults) {
        return modifier;
    }

    /** Modifier.background(color, shape); nothing is drawn here. */
    public static f61 B(f61 modifier, long color, Object shape) {
        return modifier;
    }

    /** Modifier.layoutId(id); the stand-in layout reads no ids. */
    public static f61 N(Object layoutId) {
        return c61.a;
    }
}
