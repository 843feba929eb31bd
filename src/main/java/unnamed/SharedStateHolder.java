package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public abstract class SharedStateHolder {

    /**
     * One process-wide reference that starts at dy1.q and is shared by every user of this class.
     */
    public static final AtomicReference reference = new AtomicReference<>(dy1.q);
}
