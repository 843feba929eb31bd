/*
 * An ek0 callback that, when g is called with a composer, forwards its six stored fields to
 * ComposeUtils.RenameSchemeDialog and returns ph2.a.
 */
package unnamed;

public final class ComposeInvoker implements ek0 {
    public Producer firstProducer;
    public Producer secondProducer;
    public boolean firstFlag;
    public boolean secondFlag;
    public RouteKey routeKey;
    public BodyLambda body;

    @Override
    public final Object g(Object composerArg, Object changedArg) {
        boolean firstFlag = this.firstFlag;
        boolean secondFlag = this.secondFlag;
        RouteKey routeKey = this.routeKey;
        BodyLambda body = this.body;
        Producer firstProducer = this.firstProducer;
        Producer secondProducer = this.secondProducer;
        xk0 composer = (xk0) composerArg;
        ((Integer) changedArg).intValue();
        ComposeUtils.RenameSchemeDialog(firstFlag, secondFlag, routeKey, body, firstProducer, secondProducer, composer,
                ChangedFlags.updateChangedFlags(1));
        return ph2.a;
    }
}
