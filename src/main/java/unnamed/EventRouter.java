/*
 * Subclasses say whether they accept an EventData and return its handler continuations.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public abstract class EventRouter {
    public EventRouter() {
    }

    public abstract boolean accepts(EventData event);

    public abstract Continuation[] getHandlers(EventData event);
}
