// Compose UI's Alignment constants under the short name the code uses: e TopStart, h CenterStart, o
// CenterVertically.
package unnamed;

public final class k3 {
    private k3() {
    }

    public static final BiasAlignment e = new BiasAlignment(-1.0f, -1.0f);
    public static final BiasAlignment h = new BiasAlignment(-1.0f, 0.0f);
    public static final VerticalAlignment o = new VerticalAlignment(0.0f);

    /** Alignment.Start (a horizontal bias of -1). */
    public static final Object p = new BiasAlignment(-1.0f, 0.0f);

    // Alignment.Companion's 2D constants in their declaration order continue from e (TopStart) through h
    // (CenterStart) to o (CenterVertically): f TopCenter, g TopEnd, i Center, j CenterEnd, k BottomStart,
    // l BottomCenter, m BottomEnd.
    public static final BiasAlignment f = new BiasAlignment(0.0f, -1.0f);
    public static final BiasAlignment g = new BiasAlignment(1.0f, -1.0f);
    public static final BiasAlignment i = new BiasAlignment(0.0f, 0.0f);
    public static final BiasAlignment j = new BiasAlignment(1.0f, 0.0f);
    public static final BiasAlignment k = new BiasAlignment(-1.0f, 1.0f);
    public static final BiasAlignment l = new BiasAlignment(0.0f, 1.0f);
    public static final BiasAlignment m = new BiasAlignment(1.0f, 1.0f);
}
