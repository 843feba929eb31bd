// Compose animation's rememberSplineBasedDecay under the short name the code uses: the fling's decay spec (r30).
package unnamed;

public final class j52 {
    private j52() {
    }

    public static r30 a(xk0 composer) {
        Object remembered = composer.M();
        if (remembered == gr.a) {
            remembered = new r30() {
            };
            composer.j0(remembered);
        }
        return (r30) remembered;
    }
}
