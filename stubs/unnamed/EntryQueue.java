// Stands in for a queue a DisposableEffect registers an item with and marks active (SwitchContinuation case 23):
// the registered entries in order and the active flag (a plain state holder).
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class EntryQueue {
    public final Entries entries = new Entries();
    public final Flag active = new Flag();

    public static final class Entries {
        public final List<Object> items = new ArrayList<>();

        public void register(Object item) {
            items.add(item);
        }
    }

    public static final class Flag {
        public Object value = Boolean.FALSE;

        public Object getValue() {
            return value;
        }

        public void setValue(Object value) {
            this.value = value;
        }
    }
}
