package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/**
 * A slot holding the job of the last restart work (a kotlinx Job, or null). Each new work takes the
 * previous job out atomically and records its own only when the slot is still empty.
 */
public final class StateSlot {
    public final AtomicReference<Object> reference = new AtomicReference<>();
}
