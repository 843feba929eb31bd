/*
 * Four untyped slots whose meaning depends on the method called: collectPass reads them as a hit
 * tester, an event dispatcher, an event converter and a hit-result buffer, while updateRange reads
 * first and second as int states and fourth as a paged range. collectPass converts one input event
 * into pointer changes, hit-tests and dispatches them, then sums up the outcome as bit flags.
 */
package unnamed;

public final class FrameCollector {
    public boolean busy;
    public Object first;
    public Object second;
    public Object third;
    public Object fourth;

    // Returns bit 0 for dispatched updates, bit 1 for unconsumed moves, bit 2 for any consumed change.
    public int collectPass(ViewStateHolder viewStateHolder, TraitNode traitNode, boolean bl) {
        EventDispatcher dispatcher = (EventDispatcher) second;
        HitResults hits = (HitResults) fourth;
        // The busy flag turns a nested call during a pass into a no-op returning 0; finally clears
        // it even when a step throws.
        if (busy) {
            return 0;
        }

        try {
            busy = true;
            WindowLayoutController windowLayoutController = ((EventConverter) third).convert(viewStateHolder, traitNode);
            ChangeList changes = (ChangeList) windowLayoutController.savedAttributes;

            // True only when no change is down now or was down before, as for hover; then every
            // change is hit-tested, otherwise only newly down ones.
            boolean hasImmediateChildren = true;
            for (int i = 0, size = changes.size(); i < size; i++) {
                PointerChange change = (PointerChange) changes.get(i);
                if (change.down || change.previousDown) {
                    hasImmediateChildren = false;
                    break;
                }
            }

            for (int i = 0, size = changes.size(); i < size; i++) {
                PointerChange change = (PointerChange) changes.get(i);
                if (hasImmediateChildren || SystemProperties.isNewlyDown(change)) {
                    ((SortOrders) first).addHitPath(change.position, (HitResults) fourth, change.inputType, true);
                    if (!hits.entries.isEmpty()) {
                        dispatcher.dispatch(change.id, hits, SystemProperties.isNewlyDown(change));
                        // Cleared after each dispatch so the next pointer's hits do not include
                        // this one's.
                        hits.clear();
                    }
                }
            }

            boolean hasUpdates = dispatcher.finish(windowLayoutController, bl);

            boolean hasInvalidatedProperties = false;
            if (!windowLayoutController.updatingWindow) {
                for (int i = 0, size = changes.size(); i < size; i++) {
                    PointerChange change = (PointerChange) changes.get(i);
                    // Bit 1 is set only outside a window update, for a change whose position
                    // change is non-zero and which isConsumed reports as consumed.
                    if (!OffsetValue.isEqual(SystemProperties.positionChange(change, true), 0L) && change.isConsumed()) {
                        hasInvalidatedProperties = true;
                        break;
                    }
                }
            }

            boolean hasChildrenOfMatchedNodes = false;
            for (int i = 0, size = changes.size(); i < size; i++) {
                if (((PointerChange) changes.get(i)).isConsumed()) {
                    hasChildrenOfMatchedNodes = true;
                    break;
                }
            }

            // e.g. updates reported by finish plus a consumed change without movement give 1 | 4 =
            // 5.
            return (hasChildrenOfMatchedNodes ? 4 : 0) | (hasUpdates ? 1 : 0) | (hasInvalidatedProperties ? 2 : 0);
        } finally {
            busy = false;
        }
    }

    public void updateRange(int n, int n2) {
        // The int is widened to float for this check; a negative index is passed to
        // DebugChecks.report.
        if (!(n >= 0.0f)) {
            DebugChecks.report("Index should be non-negative (" + n + ")");
        }

        ((MutableIntStateHolder) first).setIntValue(n);
        ((PagedRangeState) fourth).setIndex(n);
        ((MutableIntStateHolder) second).setIntValue(n2);
    }
}
