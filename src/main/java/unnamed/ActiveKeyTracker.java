/*
 * When the update runs, this removes the current key from the active-key set if no pending
 * navigation entry still carries it as its content key. Unless that key is also in the ignored
 * set, it then passes the key to every pair's key transform in the active flow, starting from the
 * last pair. Both flows are read through their lazy holders at update time, so the check sees the
 * values they hold at that moment.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.RandomAccess;
import java.util.Set;

public final class ActiveKeyTracker implements UpdateAction {
    public Object key;

    public Set activeKeys;

    public Set ignoredKeys;

    public LazyHolder2 pendingFlow;

    public LazyHolder2 activeFlow;

    @Override
    public final void applyUpdate() {
        var activeKey = this.key;
        List<NavEntry> entries = (List<NavEntry>) this.pendingFlow.getValue();

        Iterable<Object> iterable;
        // Random-access lists are walked by index. Other lists go through their iterator, and the
        // copy is presized with Iterables.sizeOf.
        if (entries instanceof List && entries instanceof RandomAccess) {
            iterable = new ArrayList<>(entries.size());
            for (int i = 0, n = entries.size(); i < n; i++) {
                ((ArrayList<Object>) iterable).add(entries.get(i).contentKey);
            }
        } else {
            iterable = new ArrayList<>(Iterables.sizeOf(entries));
            for (NavEntry NavEntry : entries) {
                ((ArrayList<Object>) iterable).add(NavEntry.contentKey);
            }
        }

        // A key still present among the entries is never removed. Otherwise removed is true only
        // if the set actually held the key, so a second run for the same key does nothing further.
        boolean removed = ((Collection<?>) iterable).contains(activeKey) ? false : this.activeKeys.remove(activeKey);
        if (removed && !this.ignoredKeys.contains(activeKey)) {
            List<KeyContentPair> pairs = (List<KeyContentPair>) this.activeFlow.getValue();
            if (pairs instanceof List && pairs instanceof RandomAccess) {
                // This goes from the last pair to the first, the same order the reversed-list
                // branch yields.
                for (int index = pairs.size() - 1; index >= 0; --index) {
                    KeyContentPair pair = pairs.get(index);
                    pair.key.transform(activeKey);
                }
            } else {
                List<KeyContentPair> temp = ListUtils.reversed(pairs);
                Iterator<KeyContentPair> pairIterator = temp.iterator();
                while (pairIterator.hasNext()) {
                    KeyContentPair pair = pairIterator.next();
                    pair.key.transform(activeKey);
                }
            }
        }
    }
}
