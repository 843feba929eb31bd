/*
 * Forwards every F0 event unchanged to the wrapped action's i method.
 */
package unnamed;

public final class ActionForwarder extends e61 implements pz1 {
    public final ak0 delegate;

    public ActionForwarder(ak0 delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void F0(a02 event) {
        delegate.i(event);
    }
}
