// Stands in for Compose runtime's RememberManager (its RememberEventDispatcher) as the change-list operations
// see it: the sets of values being remembered and abandoned, the paused-composition bookkeeping, and forget.
// The fields hold the collection types the callers cast them to; the composer stand-in does not dispatch them.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class ApplyContext {
    /** Values entering the composition (an ObserverSet); d is the set currently recorded into. */
    public Object remembering;
    public Object d;
    /** Values that will be abandoned unless remembered (an AbandonSet). */
    public Object abandoning;
    /** Paused-composition scopes waiting to be resumed (an ObserverSet) and their queue (an ObserverList). */
    public Object pendingObservers;
    public Object observerQueue;
    /** Remember sets kept for paused nodes (an ObjectHashMap from node to set) and the stack of outer sets (an ArrayList). */
    public Object j;
    public Object k;
    /** Values that left the composition, in the order they left. */
    public final List<Object> leaving = new ArrayList<>();

    /** A remembered value leaves the composition. */
    public void forget(RememberedValue value) {
        leaving.add(value);
    }

    /** The values whose node lifecycle the context watches (an ObserverSet); a popped node is released only when listed. */
    public Object observers;
}
