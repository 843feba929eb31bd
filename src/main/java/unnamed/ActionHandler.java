/*
 * Implements AtomicHelper's compare-and-set operations by locking on the HookConfig instance, so
 * each check and write on its sentinel, value or owner field happens under that one monitor. The
 * two QueueNode setters are plain field writes with no lock.
 */
package unnamed;

public final class ActionHandler extends AtomicHelper {
    @Override
    public final boolean consumeKey(HookConfig config, KeyState sentinel) {
        synchronized (config) {
            Object key = config.sentinel;
            // The match is by reference, so an equal but distinct object fails the test and the
            // method returns false without writing.
            if (key == sentinel) {
                config.sentinel = KeyState.SENTINEL;
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean replaceItem(HookConfig config, Object expected, Object newValue) {
        synchronized (config) {
            Object current = config.value;
            if (current == expected) {
                config.value = newValue;
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean swapItems(HookConfig config, QueueNode expected, QueueNode newValue) {
        synchronized (config) {
            Object current = config.owner;
            if (current == expected) {
                config.owner = newValue;
                return true;
            }
            return false;
        }
    }

    @Override
    public final void moveItem(QueueNode item, QueueNode value) {
        item.next = value;
    }

    @Override
    public final void setOwner(QueueNode item, Thread value) {
        item.thread = value;
    }
}
