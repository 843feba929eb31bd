/*
 * Producer whose result depends on kind. Kind 0 returns the owner's focus requester. Any other
 * kind returns the location of the focused content relative to the owner's focus target, or null.
 */
package unnamed;

public final class FocusRequesterProvider implements Producer {
    public FocusRequesterOwner owner;

    public FocusRequesterProvider(int i) {
        this.kind = i;
    }

    public final int kind;

    @Override
    public final Object produce() {
        switch (this.kind) {
            case 0:
                return this.owner.focusRequester;
            default:
                FocusNode focusNode = this.owner.focusTarget;
                LocationInfo focusedComponentRect = null;
                // The result stays null when the target is detached or neither it nor a descendant
                // has focus.
                if (((ModifierNode) focusNode).coordinator.isAttached) {
                    FocusState focusState = focusNode.getFocusState();
                    if (focusState.hasFocus()) {
                        // A captured target reports its own location with a null argument.
                        // Otherwise the active node is looked up through the focus owner and
                        // measured against the target's coordinates.
                        if (focusState.isCaptured()) {
                            focusedComponentRect = focusNode.getLocation(null);
                        } else {
                            FocusNode activeFocusNode = ((FocusManager) ((TraitNode) BackHandler.getOwnerNode(focusNode)).getFocusOwner()).getActiveFocusNode();
                            // No active node leaves the result null.
                            if (activeFocusNode != null) {
                                focusedComponentRect = activeFocusNode.getLocation(BackHandler.requireCoordinates(focusNode));
                            }
                        }
                    }
                }
                return focusedComponentRect;
        }
    }
}
