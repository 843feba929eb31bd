package unnamed;

/** The Kotlin compiler's data-class helpers under another name: the same class as {@link Helpers}. */
public class FormatUtils extends Helpers {
    protected FormatUtils() {
    }

    /** The branch of a when over a running target's load state (ft.c): 1 to 4 give 0 to 3, anything else 4. */
    public static int w(int state) {
        return state >= 1 && state <= 4 ? state - 1 : 4;
    }

    /** String concatenation of a text and an int (prefix + value). */
    public static String h(String prefix, int value) {
        return prefix + value;
    }

    /** hashLong under the short name BitmapPainter calls it by. */
    public static int f(long value, int hash, int multiplier) {
        return hashLong(value, hash, multiplier);
    }

    /** Sets a new layout node's composite key hash (remembered, applied through setHash when new or changed), then runs init on it. */
    public static void updateNode(int hash, xk0 composer, ek0 setHash, xk0 applier, ak0 init) {
        de0.p(hash, composer, setHash, applier, init);
    }

    // One hash step: (hash + value) * multiplier (Helpers.hashCombine under the name LayoutNodeElement calls it by).
    public static int hashCombine(int value, int hash, int multiplier) {
        return (hash + value) * multiplier;
    }
}
