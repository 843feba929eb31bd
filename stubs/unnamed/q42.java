// Compose runtime's SnapshotThreadLocal under its short name: f() the value of this thread, B(value) sets it. b is
// the one used for the derived-state observers.
package unnamed;

public final class q42 {
    public static final q42 b = new q42();

    private final ThreadLocal<Object> local = new ThreadLocal<>();

    public Object f() {
        return local.get();
    }

    public void B(Object value) {
        local.set(value);
    }
}
