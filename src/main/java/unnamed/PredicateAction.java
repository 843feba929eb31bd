/*
 * Mode 0 tests a value against owner's filter; any other mode hands the value to owner.dispatch.
 */
package unnamed;

public final class PredicateAction implements BodyLambda {
    /**
     * Must be set before invoke, or both modes throw NullPointerException.
     */
    public ActionOwner owner;
    public final int mode;

    public PredicateAction(int i) {
        this.mode = i;
    }

    @Override
    public Object invoke(Object obj) {
        switch (this.mode) {
            case 0: {
                // Without a filter every value is accepted.
                ValueRegistry filter = this.owner.filter;
                return filter != null ? filter.contains(obj) : true;
            }
            default:
                this.owner.dispatch(obj);
                return ph2.a;
        }
    }

}
