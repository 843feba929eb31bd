// Compose UI's platform composition locals under the short name the code uses: l is LocalHapticFeedback.
package unnamed;

public final class ur {
    private ur() {
    }

    public static final CompositionLocal l = new CompositionLocal(im0::new);
}
