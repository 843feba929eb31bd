/*
 * Holds a suspended call's resumed value and label, and resumes it by re-entering owner.execute
 * with this wrapper.
 */
package unnamed;

public final class ContinuationWrapper extends ContinuationBase {
    public Object result;
    public int label;
    public final SuspendFunctionHost owner;

    public ContinuationWrapper(SuspendFunctionHost host, ContinuationBase previous) {
        super(previous);
        this.owner = host;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // ORs in the sign bit, leaving the lower label bits intact.
        this.label |= Integer.MIN_VALUE;
        return owner.execute(0.0F, this);
    }
}
