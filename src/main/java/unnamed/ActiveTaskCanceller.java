/*
 * Cancels every task held in a hash map of task buckets. cancelAll scans the map's control words,
 * each covering eight slots. For every occupied slot it walks the bucket's entries, cancels and
 * clears each pending Cancellable, marks the entry's gate closing and not ready, and then resets
 * it.
 */
package unnamed;

public final class ActiveTaskCanceller extends TaskCancellerBase {
    public final MeasuredItemCache activeTasks = new MeasuredItemCache();

    @Override
    public final void cancelAll() {
        ActiveTaskCanceller canceller = this;
        ObjectMapBase map = canceller.activeTasks;

        int[] keys = map.hashes;
        Object[] values = map.values;
        long[] ctrl = map.metadata;
        // last is the index of the final control word to scan; with fewer than two control words
        // there are no slots, so nothing is cancelled.
        int last = ctrl.length - 2;
        if (last < 0) {
            return;
        }

        // Walk the control bytes group by group and visit every occupied slot.
        int i = 0;
        while (true) {
            long slot = ctrl[i];
            if (((~slot << 7) & slot & -9187201950435737472L) != -9187201950435737472L) {
                // len is 8 for every word before last and 7 for the word at last, because ~(i -
                // last) is negative only when i equals last; e.g. i 3 and last 3 give ~0 = -1,
                // then -1 >>> 31 = 1, so len is 7.
                int len = 8 - (~(i - last) >>> 31);
                for (int k = 0; k < len; k++) {
                    if ((slot & 0xFF) < 128) {
                        // Slot index is word index times eight plus byte position, e.g. word 2
                        // byte 5 is slot 21, and it indexes keys and values in parallel.
                        int j = (i << 3) + k;
                        int key = keys[j];
                        TaskBucket bucket = (TaskBucket) values[j];
                        Object[] list = bucket.entries;
                        int count = bucket.size;

                        for (int m = 0; m < count; m++) {
                            ActiveTaskEntry task = (ActiveTaskEntry) list[m];
                            Cancellable runnable = task.cancellable;
                            if (runnable != null) {
                                runnable.cancel();
                            }

                            // The reference is cleared after cancelling, so a later cancelAll
                            // finds nothing left to cancel for this entry.
                            task.cancellable = null;
                            SettingsGate func = (SettingsGate) task.holder.gate;
                            func.closing = true;
                            func.ready = false;
                            func.reset();
                        }
                    }

                    slot >>= 8;
                }
                // Only the group at last is shortened, so a short group ends the scan.
                if (len != 8) {
                    return;
                }
            }

            if (i == last) {
                return;
            }
            i++;
        }
    }
}
