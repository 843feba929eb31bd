// Stand-in for Compose's PointerType companion: the names of the pointer type values.
package unnamed;

public final class PointerTypes {
    private PointerTypes() {
    }

    /** PointerType.toString: 1 Touch, 2 Mouse, 3 Stylus, 4 Eraser, anything else Unknown. */
    public static String describe(int type) {
        switch (type) {
            case 1:
                return "Touch";
            case 2:
                return "Mouse";
            case 3:
                return "Stylus";
            case 4:
                return "Eraser";
            default:
                return "Unknown";
        }
    }
}
