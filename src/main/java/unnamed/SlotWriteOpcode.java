/*
 * Slot-table operations that are queued and later applied to the composition. Each shared constant
 * passes SlotOp a pair that matches what its mode reads: one int and two objects for modes 0 and
 * 2, one int and one object for modes 1 and 3. The mode selects the branch in both apply and
 * resolveSlot.
 */
package unnamed;

public final class SlotWriteOpcode extends SlotOp {
    public static final SlotWriteOpcode ACTIVATE_ROUTE = new SlotWriteOpcode(1, 2, 0);
    public static final SlotWriteOpcode DEACTIVATE_ROUTE = new SlotWriteOpcode(1, 1, 1);
    public static final SlotWriteOpcode REPLACE_ROUTE = new SlotWriteOpcode(1, 2, 2);
    public static final SlotWriteOpcode CLEAR_ROUTE = new SlotWriteOpcode(1, 1, 3);
    public final int mode;

    public SlotWriteOpcode(int i, int i2, int i3) {
        super(i, i2);
        this.mode = i3;
    }

    /**
     * Mode 0 creates a node, inserts it and moves down into it. Mode 1 moves back up to the parent
     * and inserts the node at the anchor. Other modes write a value into a slot.
     */
    @Override
    public final void apply(SlotAccessor slots, NodeApplier applier, ComposerOps ops, ApplyContext context, Anchor2 trackedAnchor) {
        switch (this.mode) {
            case 0: {
                // The producer runs at apply time, so the node is created only when the queued
                // change is applied.
                Object invoke = ((Producer) slots.objectAt(0)).produce();
                NodeRef slot = (NodeRef) slots.objectAt(1);
                int intValue = slots.intAt(0);
                // The new node is recorded at the anchor's group first, then attached to the
                // applier's tree at intValue and made the current node.
                ops.updateNode(ops.anchorIndex(slot), invoke);
                applier.setNode(intValue, invoke);
                applier.pushNode(invoke);
                return;
            }
            case 1: {
                NodeRef slot2 = (NodeRef) slots.objectAt(0);
                int intValue2 = slots.intAt(0);
                // Popping first returns to the parent, so the node read back from the anchor is
                // inserted at intValue under that parent.
                applier.popNode();
                applier.insertNode(intValue2, ops.nodeAt(ops.anchorIndex(slot2)));
                return;
            }
            case 2: {
                Object value = slots.objectAt(0);
                NodeRef slot3 = (NodeRef) slots.objectAt(1);
                int intValue3 = slots.intAt(0);
                // A remembered value that is being stored moves from the abandoning set to the
                // remembering set, so it counts as kept rather than dropped.
                if (value instanceof RememberedValue) {
                    RememberedValue remembered = (RememberedValue) value;
                    ((ObserverSet) context.remembering).add(remembered);
                    ((AbandonSet) context.abandoning).remove(remembered);
                }
                // setSlot returns the slot's old content; a replaced remembered value is forgotten
                // and a replaced ComposeNode is disposed.
                Object previous = ops.setSlot(ops.anchorIndex(slot3), intValue3, value);
                if (previous instanceof RememberedValue) {
                    context.forget((RememberedValue) previous);
                } else if (previous instanceof ComposeNode) {
                    ((ComposeNode) previous).dispose();
                }
                return;
            }
            default: {
                Object value = slots.objectAt(0);
                int intValue4 = slots.intAt(0);
                if (value instanceof RememberedValue) {
                    RememberedValue remembered = (RememberedValue) value;
                    ((ObserverSet) context.remembering).add(remembered);
                    ((AbandonSet) context.abandoning).remove(remembered);
                }
                // Same as mode 2, but the value goes into the current group instead of a group
                // found from an anchor.
                Object previous = ops.setSlot(ops.currentGroup, intValue4, value);
                if (previous instanceof RememberedValue) {
                    context.forget((RememberedValue) previous);
                } else if (previous instanceof ComposeNode) {
                    ((ComposeNode) previous).dispose();
                }
                return;
            }
        }
    }

    /**
     * Modes 0 and 1 report the anchor they carry, at the object index they read it from; other
     * modes defer to SlotOp.
     */
    @Override
    public NodeRef resolveSlot(SlotAccessor slots) {
        switch (this.mode) {
            case 0:
                return (NodeRef) slots.objectAt(1);
            case 1:
                return (NodeRef) slots.objectAt(0);
            default:
                return super.resolveSlot(slots);
        }
    }
}
