// Stand-in for the shared state of a library switch group (SwitchController's slot): whether the group is enabled
// and its items (ToggleItem). The first-commit Slot is a different record (key/isSet/value/extra).
package unnamed;

import java.util.ArrayList;

public class ToggleGroup {
    public boolean enabled = true;
    public Object items = new ArrayList();

    /** The group's tag, handed to each slot entry made for it (SwitchContinuation case 3). */
    public Object tag;
}
