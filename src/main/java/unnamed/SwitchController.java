/*
 * Sets the enabled state of a ToggleGroup, its ToggleItems and a ToggleTarget in one call.
 */
package unnamed;

import java.util.ArrayList;

public final class SwitchController {

    public ToggleGroup slot;
    public ToggleTarget toggle;
    public Producer producer;

    public final void setEnabled(boolean enabled) {
        ToggleGroup slot = this.slot;
        slot.enabled = enabled;
        ArrayList items = (ArrayList) slot.items;
        int size = items.size();
        int index = 0;
        while (index < size) {
            Object item = items.get(index);
            index++;
            ToggleItem toggleItem = (ToggleItem) item;
            // An item is on only if it was requested and the group is on, so disabling turns every
            // item off and re-enabling restores just the requested ones.
            toggleItem.setEnabled(toggleItem.requested && enabled);
        }
        this.toggle.setEnabled(enabled);
    }
}
