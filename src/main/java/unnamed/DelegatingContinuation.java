/*
 * Resumption frame for ScopeOwner.resume: invokeSuspend saves the resumed value, sets the top bit
 * of label, and calls resume again with null arguments and this frame.
 */
package unnamed;

public final class DelegatingContinuation extends ContinuationBase {
    public Object value;
    public int label;
    public final ScopeOwner owner;

    public DelegatingContinuation(ScopeOwner scopeOwner, ContinuationBase continuationBase) {
        super(continuationBase);
        this.owner = scopeOwner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.label |= Integer.MIN_VALUE;
        return ScopeOwner.resume(this.owner, null, null, this);
    }
}
