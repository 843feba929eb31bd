package unnamed;

/** Display tests under the name MiniWindowHooks uses. */
public final class DisplayChecks {
    private DisplayChecks() {
    }

    /** The cover panel's size in either order (DisplayUtils2.isSwappedCodePair). */
    public static boolean isCoverDisplay(int width, int height) {
        return DisplayUtils2.isSwappedCodePair(width, height);
    }
}
