package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public abstract class SharedStateHolder {

    /**
     * One process-wide reference that starts at ColorDefaults.q (WindowRecomposerFactory.LifecycleAware) and is shared by every user of this class.
     */
    public static final AtomicReference reference = new AtomicReference<>(ColorDefaults.q);
}
