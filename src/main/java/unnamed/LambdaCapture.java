package unnamed;

/**
 * Composable lambdas of the selection container, one class chosen by kind. Kind 2 is the container's
 * layout: the content inside the selection manager's layout, with the selection handles drawn over
 * it while the manager shows a selection in touch mode. The composition stand-in lays out and draws
 * nothing, so only the content runs.
 */
public final class LambdaCapture implements ek0 {
    public final int kind;
    public aq content;
    public ContentState state;

    public LambdaCapture(int kind) {
        this.kind = kind;
    }

    @Override
    public Object g(Object composer, Object changed) {
        xk0 c = (xk0) composer;
        int flags = ((Integer) changed).intValue();
        if (c.R(flags & 1, (flags & 3) != 2)) {
            this.content.g(c, 0);
        } else {
            c.U();
        }
        return ph2.a;
    }
}
