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
}
