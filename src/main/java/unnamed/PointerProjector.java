/*
 * A slot operation that moves the composer up to a stored node: render reads a NodeRef from slot
 * 0, resolves it through composerOps and moves up to that position.
 */
package unnamed;

public final class PointerProjector extends SlotOp {
    public static final PointerProjector INSTANCE = new PointerProjector(0, 1, 1);

    @Override
    public final void render(SlotAccessor slotAccessor, NodeApplier nodeApplier, ComposerOps composerOps, ApplyContext applyContext, Anchor2 anchor2) {
        NodeRef nodeRef = (NodeRef) slotAccessor.implementedBy(0);
        // Calling getClass on a null slot value throws NullPointerException here, before
        // composerOps is touched.
        nodeRef.getClass();
        composerOps.moveUpTo(composerOps.resolve(nodeRef));
    }

    public PointerProjector(int i, int i2, int i3) {
        super(i, i2, i3);
    }
}
