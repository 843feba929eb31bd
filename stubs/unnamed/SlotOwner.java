// Stands in for the owner of a switch group's slot entry (SwitchContinuation case 3): the group it belongs to.
package unnamed;

public final class SlotOwner {
    public ToggleGroup group;
}
