// Stands in for the miuix pieces the settings screen calls under the name UiKit: sp (a font size in sp, packed as
// Compose packs a TextUnit), the infinite progress indicator and the small section title. The composition stand-in
// lays out and draws nothing, so the two composables return at once.
package unnamed;

public final class UiKit {
    private UiKit() {
    }

    public static long sp(int value) {
        return yd2.sp((float) value);
    }

    /** miuix InfiniteProgressIndicator(modifier, color, size, strokeWidth, orbitingDotSize). */
    public static void progressIndicator(f61 modifier, long color, float size, float strokeWidth, float orbitingDotSize,
            Composer composer, int changed) {
    }

    /** miuix SmallTitle(text, modifier, ...). */
    public static void sectionTitle(String text, f61 modifier, Composer composer, int changed, int defaults) {
    }
}
