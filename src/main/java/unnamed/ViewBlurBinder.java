/*
 * Binds a modifier node to a SuspendingCollector and to a blur registration in its layout's rect
 * tree. onAttach claims the collector and registers only once a channel is present; onDetach gives
 * up the claim and removes the registration. registerBlur files a BlurRegistration under the
 * layout's id, chains it behind any earlier entry for that id, marks the id visible while
 * attached, and flushes the rect manager.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public final class ViewBlurBinder extends ModifierNode {
    public BlurRegistration registration;
    public final SuspendingCollector host;

    public ViewBlurBinder(SuspendingCollector suspendingCollector) {
        this.host = suspendingCollector;
    }

    @Override
    public final void onAttach() {
        SuspendingCollector suspendingCollector = this.host;
        suspendingCollector.owner = this;
        // With no channel yet, nothing is registered here; registerBlur is public and can be
        // called later.
        if (suspendingCollector.channel != null) {
            registerBlur();
        }
    }

    @Override
    public final void onDetach() {
        SuspendingCollector suspendingCollector = this.host;
        // The owner is cleared only if it is still this node, so a newer node that has claimed the
        // collector keeps its claim.
        if (suspendingCollector.owner == this) {
            suspendingCollector.owner = null;
        }
        BlurRegistration blurRegistration = this.registration;
        if (blurRegistration != null) {
            blurRegistration.remove();
        }
        // Setting the field to null after remove means a second onDetach finds nothing left to
        // remove.
        this.registration = null;
    }

    public final void registerBlur() {
        ViewDefaults0 viewDefaults0 = new ViewDefaults0(2);
        viewDefaults0.target = this;
        viewDefaults0.host = this.host;
        // The fence publishes target and host before the callback is stored in the shared
        // registration below.
        VarHandle.storeStoreFence();
        SortOrders layout = NodeKinds.coordinatorOf(this);
        int id = layout.id;
        cq1 rectManager = ((TraitNode) NodeTraits.of(layout)).getRectManager();
        RectTree rectTree = rectManager.tree;
        rectTree.getClass();
        MeasuredItemCache measuredItemCache = rectTree.cache;
        BlurRegistration blurRegistration = new BlurRegistration();
        blurRegistration.tree = rectTree;
        blurRegistration.id = id;
        blurRegistration.owner = this;
        blurRegistration.callback = viewDefaults0;
        blurRegistration.order = Long.MIN_VALUE;
        VarHandle.storeStoreFence();
        // get followed by put acts as put-if-absent: the first registration for an id becomes the
        // head of that id's chain.
        Object objPutIfAbsent = measuredItemCache.get(id);
        if (objPutIfAbsent == null) {
            measuredItemCache.put(id, blurRegistration);
            objPutIfAbsent = blurRegistration;
        }
        BlurRegistration blurRegistration2 = (BlurRegistration) objPutIfAbsent;
        // Another registration already exists for this id: append to the end of its chain.
        if (blurRegistration2 != blurRegistration) {
            // Walks to the tail so earlier registrations keep their place; for two nodes sharing
            // one id, the first stays head and the second follows it.
            while (true) {
                BlurRegistration blurRegistration3 = blurRegistration2.next;
                if (blurRegistration3 == null) {
                    break;
                } else {
                    blurRegistration2 = blurRegistration3;
                }
            }
            blurRegistration2.next = blurRegistration;
        }
        // The id is marked visible only when the node chain's coordinator is attached, while dirty
        // plus flush pushes the change out either way.
        if (NodeKinds.coordinatorOf(this.nodeChain).attached) {
            rectManager.visibility.set(id, true);
        }
        rectManager.dirty = true;
        rectManager.flush();
        // Kept so onDetach can remove exactly this registration.
        this.registration = blurRegistration;
    }
}
