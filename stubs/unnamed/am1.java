// Compose foundation's InteractionSource.collectIsPressedAsState under the short name the code uses: a state,
// kept by the composer at this position, that says whether a press is in progress. No press happens here.
package unnamed;

public final class am1 {
    private am1() {
    }

    public static o81 n(s71 source, xk0 composer) {
        Object remembered = composer.M();
        if (remembered == gr.a) {
            remembered = new cj1(Boolean.FALSE, null);
            composer.j0(remembered);
        }
        return (o81) remembered;
    }
}
