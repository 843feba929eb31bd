// Compose UI's FontWeight constants under the short name the code uses: f Bold (the large title), g Medium (the
// small title).
package unnamed;

public final class qi0 {
    private qi0() {
    }

    public static final FontWeight f = new FontWeight(700);
    public static final FontWeight g = FontWeight.MEDIUM;

    /** SemiBold (guess: the info card's 20 sp title). */
    public static final FontWeight h = FontWeight.semiBold;
}
