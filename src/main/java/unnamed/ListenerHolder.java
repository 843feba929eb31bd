package unnamed;

import java.util.concurrent.CopyOnWriteArraySet;

public final class ListenerHolder {
    /**
     * The dispatcher field is volatile so other threads see updates. The listener set is
     * copy-on-write, so iteration tolerates concurrent changes.
     */
    public volatile BaseComposeActivity dispatcher;
    public CopyOnWriteArraySet listeners;
}
