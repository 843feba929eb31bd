// Compose animation's animateColorAsState under the short name the code uses: a state kept by the composer at
// this position holding the colour (a packed colour long). No frames run here, so it holds the target at once.
package unnamed;

public final class x12 {
    private x12() {
    }

    public static o81 a(long target, Object animationSpec, xk0 composer, int changed, int defaults) {
        Object remembered = composer.M();
        if (remembered == gr.a) {
            remembered = new cj1(target, null);
            composer.j0(remembered);
        }
        o81 state = (o81) remembered;
        state.setValue(target);
        return state;
    }
}
