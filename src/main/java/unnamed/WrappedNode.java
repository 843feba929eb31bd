/*
 * A nested mutable snapshot whose apply merges its modified set, invalid ids, previous ids and
 * pinned ids into the source snapshot under the global snapshot lock. apply returns a ThrowingTask
 * when the source is already applied or disposed. It returns the result of applyChanges unchanged
 * when that result is not ApplySuccess. Both apply and dispose end by telling the source, once,
 * that this child is no longer active, guarded by finished.
 */
package unnamed;

import java.util.Arrays;
import java.util.HashMap;

public final class WrappedNode extends MutableSnapshotBase {
    public boolean finished;
    public WritableSnapshot source;

    public WrappedNode(long id, SnapshotIdHolder holder, BodyLambda readObserver, BodyLambda writeObserver) {
        super(id, holder, readObserver, writeObserver);
    }

    @Override
    public final void dispose() {
        if (disposed) return;
        super.dispose();
        // finished keeps childDeactivated to a single call even when apply already ran.
        if (!finished) {
            finished = true;
            source.childDeactivated();
        }
    }

    @Override
    public final SystemProperties apply() {
        WritableSnapshot parent = source;
        if (parent.applied || parent.disposed) return new ThrowingTask(this);
        ModifiedSet invalidations = this.modified;
        long parentDate = this.snapshotId;
        // Merge candidates are computed before the lock is taken, and only when this snapshot has
        // modifications.
        HashMap invalid = invalidations != null
                ? SnapshotSupport.mergeCandidates(source.getSnapshotId(), this, source.getInvalid()) : null;
        Object lock = SnapshotSupport.lock;
        synchronized (lock) {
            SnapshotSupport.checkOpen(this);
            if (invalidations != null && invalidations.size != 0) {
                SystemProperties result = applyChanges(source.getSnapshotId(), invalidations, invalid, source.getInvalid());
                if (!result.equals(ApplySuccess.INSTANCE)) return result;
                ModifiedSet k = source.getModified();
                if (k != null) {
                    k.addAll(invalidations);
                } else {
                    source.setModified(invalidations);
                    // The set now belongs to the source, so this snapshot drops its reference and
                    // the one mutable set has a single owner.
                    this.modified = null;
                }
            } else {
                closeAndRelease();
            }
            // If the source's id is below this snapshot's id, the source advances.
            if (ActionConstants.compare(source.getSnapshotId(), parentDate) < 0)
                source.advance();
            SnapshotBase base = source;
            // The source stops treating this snapshot's id as invalid, and also clears every id in
            // previousIds.
            base.setInvalid(base.getInvalid().clear(parentDate).andNot(previousIds));
            source.recordPrevious(parentDate);
            WritableSnapshot target = source;
            int recorded = pinHandle;
            // pinHandle is reset to -1 before the handle is appended, so it moves to the source's
            // pinned list only once; a negative value means nothing was pinned.
            pinHandle = -1;
            if (recorded >= 0) {
                int[] pinned = target.pinnedIds;
                int length = pinned.length;
                int[] grown = Arrays.copyOf(pinned, length + 1);
                grown[length] = recorded;
                target.pinnedIds = grown;
            }
            target = source;
            SnapshotIdHolder child = previousIds;
            // The nested lock on the same object is reentrant, so it does not block.
            synchronized (lock) {
                target.previousIds = target.previousIds.or(child);
            }
            target = source;
            int[] ids = pinnedIds;
            if (ids.length != 0) {
                int[] existing = target.pinnedIds;
                // A source with no pinned ids adopts this array directly. Otherwise the ids are
                // appended, so source [3,5] and child [7] become [3,5,7].
                if (existing.length != 0) {
                    int length = existing.length;
                    int extra = ids.length;
                    int[] merged = Arrays.copyOf(existing, length + extra);
                    System.arraycopy(ids, 0, merged, length, extra);
                    ids = merged;
                }
                target.pinnedIds = ids;
            }
        }
        // applied is set only after every merge step has finished, outside the lock.
        applied = true;
        if (!finished) {
            finished = true;
            source.childDeactivated();
        }
        return ApplySuccess.INSTANCE;
    }
}
