/*
 * Modifier node that enters its target's slots collection on attach and leaves it on detach,
 * without auto-invalidation.
 */
package unnamed;

public final class ObserverSlotNode extends ModifierNode {
    public ObserverTarget target;

    @Override
    public boolean shouldAutoInvalidate() {
        return false;
    }

    // Re-registers with the target so the node is held exactly once.
    @Override
    public void onAttach() {
        // With a null target, attach registers nothing.
        ObserverTarget binding = target;
        if (binding != null)
            binding.slots.remove(this);
        if (binding != null)
            binding.slots.add(this);
        target = binding;
    }

    @Override
    public void onDetach() {
            if (target != null) {
                target.slots.remove(this);
            }
    }
}
