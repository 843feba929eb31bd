// Compose UI's platform composition locals under the short name the code uses: l is LocalHapticFeedback.
package unnamed;

public final class ur {
    private ur() {
    }

    public static final CompositionLocal l = new CompositionLocal(im0::new);

    /** LocalDensity: density and font scale 1 by default. */
    public static final CompositionLocal h = new CompositionLocal(() -> new j50() {
        @Override
        public float getMinValue() {
            return 1.0f;
        }

        @Override
        public float getMaxValue() {
            return 1.0f;
        }
    });
}
