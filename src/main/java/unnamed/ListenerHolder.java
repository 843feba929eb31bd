package unnamed;

import java.util.concurrent.CopyOnWriteArraySet;

public final class ListenerHolder {
    /**
     * The dispatcher field is volatile so other threads see updates. The listener set is
     * copy-on-write, so iteration tolerates concurrent changes.
     */
    public volatile BaseComposeActivity dispatcher;
    public CopyOnWriteArraySet listeners;

    /** The text input session that currently receives input (Compose's TextInputService's current session). */
    public final java.util.concurrent.atomic.AtomicReference active = new java.util.concurrent.atomic.AtomicReference();

    /** The platform text input service that starts a session (SwitchActionLambda kind 2). */
    public InputStarter launcher;
}
