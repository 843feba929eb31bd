// Stand-in for Compose UI's AndroidContentCaptureManager (the content-capture side of AndroidComposeView) with
// the members its change check (DispatchTask kind 3) and translation task (DispatchRunnable kind 0) use. The
// stand-in composition builds no semantics tree and no capture session is ever attached, so isEnabled() is false
// and the tree walks find nothing; the bookkeeping (shown ids, pending events, bounds signals) is kept as is.
package unnamed;

import android.util.LongSparseArray;
import java.util.ArrayList;
import java.util.List;

public class ContentCaptureTracker {
    /** The view whose semantics are captured (AndroidComposeView). */
    public TraitNode owner;
    /** The platform capture session (ContentCaptureSessionCompat); null while capture is off. */
    public Object session;
    /** Ids of the nodes the session was told appeared (previousSemanticsNodes' keys). */
    public final IntHashSet shownNodeIds = new IntHashSet();
    /** Ids of the nodes of the current semantics tree; the stand-in has none. */
    public final IntHashSet currentIds = new IntHashSet();
    /** Time stamp given to the events of one check. */
    public long snapshotTimestamp;
    /** Appear/disappear events waiting to be sent (ContentCaptureEvent). */
    public final List<Object> pendingEvents = new ArrayList<>();
    /** Signals that node bounds need sending (boundsUpdateChannel). */
    public final Signal boundsUpdates = new Signal();
    /** The semantics tree copy of the last check (previousSemanticsRoot). */
    public Object previousRoot;
    /** Set while a change check is posted. */
    public boolean checkingForChanges;
    /** Virtual view id -> translated text, from the platform's translation responses. */
    public final LongSparseArray<Object> translations = new LongSparseArray<>();

    public boolean isEnabled() {
        return session != null;
    }

    /** currentSemanticsNodes. */
    public IntHashSet currentNodes() {
        return currentIds;
    }

    /** Sends appear events for newRoot's nodes missing from oldRoot; with no semantics tree nothing appears. */
    public void sendAppearEvents(Object newRoot, Object oldRoot) {
    }

    /** Compares the nodes' properties with the last copy; with no semantics tree there is nothing to compare. */
    public void checkPropertyChanges(IntHashSet nodes) {
    }

    /** Keeps the current tree as the copy the next check compares with. */
    public void updateSemanticsCopy() {
        previousRoot = owner != null ? owner.getSemanticsOwner().rootNode() : null;
    }

    /**
     * Stand-in for the conflated Channel<Unit> of bounds updates: send never suspends, and sends not yet
     * taken count as one.
     */
    public static final class Signal {
        public boolean pending;

        public void send(Object value) {
            pending = true;
        }
    }
}
