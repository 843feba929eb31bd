// Compose foundation's PagerState constants: the empty layout info and the unit density (density 1, font scale 1)
// a pager state holds before its first layout.
package unnamed;

public final class PagerDefaults {
    private PagerDefaults() {
    }

    public static final PagerLayoutInfo EMPTY_LAYOUT_INFO = new PagerLayoutInfo();
    public static final j50 DEFAULT_DENSITY = new j50() {
        @Override
        public float getMinValue() {
            return 1.0f;
        }

        @Override
        public float getMaxValue() {
            return 1.0f;
        }
    };
}
