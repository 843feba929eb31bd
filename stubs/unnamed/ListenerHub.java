// Stands in for the library hub a switch group's listeners are registered on (SwitchContinuation case 3); its owner
// is not in the tree. It keeps the registered listeners in order.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ListenerHub {
    public final List<Object> listeners = new ArrayList<>();

    public static void register(ListenerHub hub, Object listener) {
        hub.listeners.add(listener);
    }
}
