// Stands in for one entry of a switch group (SwitchContinuation case 3): a ToggleItem the group lists and the hub
// calls, with its owner, the group's tag, its group and whether it is active.
package unnamed;

public class SlotEntry extends ToggleItem {
    public final SlotOwner owner;
    public final Object tag;
    public ToggleGroup group;
    public boolean active;

    public SlotEntry(SlotOwner owner, Object tag) {
        this.owner = owner;
        this.tag = tag;
    }
}
