/*
 * Holds the state of one scope tied to a ScopeOwner parent: flag bits, slot and state references,
 * an applier function and a NodeRef. It counts as active only while it has a parent and its
 * NodeRef reports valid. invalidate forwards to the parent and falls back to
 * InvalidateResult.IGNORED when there is no parent or it returns null. releaseScope notifies the
 * parent once, then clears parent, slots, state and applier, so later invalidate calls return
 * IGNORED.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class ComposeNode {
    public int flags;
    public TraceTracker slots;
    public ObjectHashMap state;
    public Function2 applier;
    public NodeRef release;
    public int index;
    public ScopeOwner parent;

    public ComposeNode(ScopeOwner scopeOwner) {
        this.parent = scopeOwner;
    }

    public final boolean isActive() {
        if (this.parent != null) {
            NodeRef nodeRef = this.release;
            if (nodeRef != null ? nodeRef.isValid() : false) {
                return true;
            }
        }
        return false;
    }

    public final InvalidateResult invalidate(Object obj) {
        ScopeOwner scopeOwner = this.parent;
        if (scopeOwner != null) {
            InvalidateResult result = scopeOwner.invalidateScope(this, obj);
            return result == null ? InvalidateResult.IGNORED : result;
        }
        return InvalidateResult.IGNORED;
    }

    public final void releaseScope() {
        ScopeOwner scopeOwner = this.parent;
        if (scopeOwner != null) {
            scopeOwner.onScopeReleased();
        }
        this.parent = null;
        this.slots = null;
        this.state = null;
        this.applier = null;
    }

    public final void setFlag(boolean z) {
        int i = this.flags;
        // Bit 32 is set for true and cleared for false by masking with -33, which keeps every
        // other bit unchanged.
        this.flags = z ? i | 32 : i & (-33);
    }

    /** The name the slot-write operations use for releaseScope (a scope displaced from its slot). */
    public final void dispose() {
        releaseScope();
    }
}
