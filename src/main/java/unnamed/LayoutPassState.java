/*
 * Per-node layout pass bookkeeping. Besides the current LayoutState and force flags, it keeps two
 * counters that are propagated up the tree. Each counter is raised by a pair of flags that
 * together count as one (inLayoutBlock/inMeasureBlock for measureBlockCount,
 * lookaheadPlacing/lookaheadRunning for lookaheadBlockCount). A node also adds one to its parent's
 * counter for as long as its own counter is non-zero. updatePlacementState raises flags from the
 * owner's state, measureLookahead runs a lookahead measure on the delegate, and
 * updateRequestedLayout forwards cached layout changes to the parent.
 */
package unnamed;

public final class LayoutPassState {
    public PassLayoutNode owner;
    public boolean wasMeasured;
    public boolean wasLaidOut;
    public LayoutState state;
    public boolean lookaheadMeasured;
    public boolean forceMeasure;
    public boolean forceLayout;
    public int measureDepth;
    public int placeDepth;
    public boolean inMeasureBlock;
    public boolean inLayoutBlock;
    public int measureBlockCount;
    public boolean lookaheadRunning;
    public boolean lookaheadPlacing;
    public int lookaheadBlockCount;
    public MeasurePassState layoutState;
    public LayoutNode lookaheadDelegate;

    public final TextValue getOuterCoordinator() {
        return (TextValue) this.owner.coordinatorState.outerCoordinator;
    }

    /**
     * Reads the state from the owner's pass state. While the owner is laying out (normally or in
     * lookahead), one of the measure pair is set, chosen by useLookahead. During lookahead layout,
     * one of the lookahead pair is also set. This method only raises flags and never clears them.
     */
    public final void updatePlacementState() {
        LayoutState layoutState = this.owner.layoutPassState.state;
        if (layoutState == LayoutState.LayingOut || layoutState == LayoutState.LookaheadLayingOut) {
            if (this.layoutState.useLookahead) {
                setLayoutBlock(true);
            } else {
                setMeasureBlock(true);
            }
        }
        if (layoutState == LayoutState.LookaheadLayingOut) {
            LayoutNode delegate = this.lookaheadDelegate;
            if (delegate != null && delegate.needsLookaheadLayout) {
                setLookaheadLayoutBlock(true);
            } else {
                setLookaheadMeasureBlock(true);
            }
        }
    }

    /**
     * Does nothing without a lookahead delegate. Otherwise the delegate is marked
     * LookaheadMeasuring while its pass action runs through the root owner's snapshot observer
     * with the new constraints. Afterwards measure and layout are forced, lookahead measure and
     * layout (or plain measure, when lookahead is not attached) are scheduled, and the delegate
     * returns to Idle.
     */
    public final void measureLookahead(long j) {
        LayoutNode layoutNode = this.lookaheadDelegate;
        if (layoutNode == null) {
            return;
        }
        LayoutState layoutState = LayoutState.LookaheadMeasuring;
        LayoutPassState layoutPassState = layoutNode.layoutPassState;
        layoutPassState.state = layoutState;
        SortOrders sortOrders = layoutPassState.owner;
        layoutPassState.lookaheadMeasured = false;
        layoutNode.lookaheadConstraints = j;
        SnapshotObserver snapshotObserver = ((TraitNode) LayoutNodeUtils.getRootOwner(sortOrders)).getSnapshotObserver();
        LayoutPassAction passAction = layoutNode.lookaheadPassAction;
        ActionDispatcher2 dispatcher2 = snapshotObserver.scope;
        snapshotObserver.observer.execute(sortOrders, dispatcher2, passAction);
        layoutPassState.forceMeasure = true;
        layoutPassState.forceLayout = true;
        boolean isLookaheadAttached = ActionRunner.isLookaheadAttached(sortOrders);
        MeasurePassState measurePassState = layoutPassState.layoutState;
        if (isLookaheadAttached) {
            measurePassState.lookaheadMeasureScheduled = true;
            measurePassState.lookaheadLayoutScheduled = true;
        } else {
            measurePassState.measureScheduled = true;
        }
        layoutPassState.state = LayoutState.Idle;
    }

    /**
     * The parent is told only when the count crosses zero: it gains one when the count goes from 0
     * to non-zero and loses one on the way back. For example, 0 to 2 adds one to the parent, 2 to
     * 3 changes nothing, and 3 to 0 subtracts one. The change keeps climbing while each parent
     * also crosses zero, and it stops at a node without a parent.
     */
    public final void adjustMeasureBlockCount(int i) {
        int i2 = this.measureBlockCount;
        this.measureBlockCount = i;
        if ((i2 == 0) != (i == 0)) {
            PassLayoutNode parent = (PassLayoutNode) this.owner.getParent();
            LayoutPassState layoutPassState = parent != null ? parent.layoutPassState : null;
            if (layoutPassState == null) {
                return;
            }
            if (i == 0) {
                layoutPassState.adjustMeasureBlockCount(layoutPassState.measureBlockCount - 1);
            } else {
                layoutPassState.adjustMeasureBlockCount(layoutPassState.measureBlockCount + 1);
            }
        }
    }

    /**
     * Same zero-crossing propagation as adjustMeasureBlockCount, applied to lookaheadBlockCount.
     */
    public final void adjustLookaheadBlockCount(int i) {
        int i2 = this.lookaheadBlockCount;
        this.lookaheadBlockCount = i;
        if ((i2 == 0) != (i == 0)) {
            PassLayoutNode parent = (PassLayoutNode) this.owner.getParent();
            LayoutPassState layoutPassState = parent != null ? parent.layoutPassState : null;
            if (layoutPassState == null) {
                return;
            }
            if (i == 0) {
                layoutPassState.adjustLookaheadBlockCount(layoutPassState.lookaheadBlockCount - 1);
            } else {
                layoutPassState.adjustLookaheadBlockCount(layoutPassState.lookaheadBlockCount + 1);
            }
        }
    }

    /**
     * Toggles inLayoutBlock. The count moves only while inMeasureBlock is clear, so the pair adds
     * at most one. For example, setting this flag on a clear pair adds one, setting the other then
     * changes nothing, and only clearing both takes the one back off.
     */
    public final void setMeasureBlock(boolean z) {
        if (this.inLayoutBlock != z) {
            this.inLayoutBlock = z;
            if (z && !this.inMeasureBlock) {
                adjustMeasureBlockCount(this.measureBlockCount + 1);
            } else if (!z && !this.inMeasureBlock) {
                adjustMeasureBlockCount(this.measureBlockCount - 1);
            }
        }
    }

    /**
     * Mirror of setMeasureBlock: toggles inMeasureBlock and counts only when inLayoutBlock is
     * clear.
     */
    public final void setLayoutBlock(boolean z) {
        if (this.inMeasureBlock != z) {
            this.inMeasureBlock = z;
            if (z && !this.inLayoutBlock) {
                adjustMeasureBlockCount(this.measureBlockCount + 1);
            } else if (!z && !this.inLayoutBlock) {
                adjustMeasureBlockCount(this.measureBlockCount - 1);
            }
        }
    }

    /**
     * Toggles lookaheadPlacing, and counts only while lookaheadRunning is clear.
     */
    public final void setLookaheadMeasureBlock(boolean z) {
        if (this.lookaheadPlacing != z) {
            this.lookaheadPlacing = z;
            if (z && !this.lookaheadRunning) {
                adjustLookaheadBlockCount(this.lookaheadBlockCount + 1);
            } else if (!z && !this.lookaheadRunning) {
                adjustLookaheadBlockCount(this.lookaheadBlockCount - 1);
            }
        }
    }

    /**
     * Toggles lookaheadRunning, and counts only while lookaheadPlacing is clear.
     */
    public final void setLookaheadLayoutBlock(boolean z) {
        if (this.lookaheadRunning != z) {
            this.lookaheadRunning = z;
            if (z && !this.lookaheadPlacing) {
                adjustLookaheadBlockCount(this.lookaheadBlockCount + 1);
            } else if (!z && !this.lookaheadPlacing) {
                adjustLookaheadBlockCount(this.lookaheadBlockCount - 1);
            }
        }
    }

    /**
     * First, a pending layoutScheduled flag is consumed when a cached or current outer layout
     * state exists: the current state is cached and the parent is asked for layout. Next, for a
     * lookahead delegate, a dirty flag re-caches the lookahead layer's state. The parent is then
     * asked for layout when lookahead is attached, or for measure otherwise.
     */
    public final void updateRequestedLayout() {
        SortOrders sortOrders = this.owner;
        MeasurePassState measurePassState = this.layoutState;
        LayoutPassState passState = measurePassState.passState;
        if ((measurePassState.cachedValue != null || passState.getOuterCoordinator().getLayoutState() != null) && measurePassState.layoutScheduled) {
            measurePassState.layoutScheduled = false;
            measurePassState.cachedValue = passState.getOuterCoordinator().getLayoutState();
            SortOrders parent = sortOrders.getParent();
            if (parent != null) {
                SortOrders.requestLayout$default(parent, false, 7);
            }
        }
        LayoutNode layoutNode = this.lookaheadDelegate;
        if (layoutNode == null) {
            return;
        }
        LayoutPassState layoutPassState = layoutNode.layoutPassState;
        // With nothing cached and no lookahead layout state yet, there is nothing to report, so
        // the method returns before the dirty flag is looked at.
        if (layoutNode.lookaheadCache == null) {
            DelegatableNode delegatableNode = layoutPassState.getOuterCoordinator().getLookaheadContainer();
            delegatableNode.getClass();
            if (delegatableNode.lookaheadLayer.getLayoutState() == null) {
                return;
            }
        }
        if (layoutNode.lookaheadDirty) {
            layoutNode.lookaheadDirty = false;
            DelegatableNode delegatableNode2 = layoutPassState.getOuterCoordinator().getLookaheadContainer();
            delegatableNode2.getClass();
            layoutNode.lookaheadCache = delegatableNode2.lookaheadLayer.getLayoutState();
            if (ActionRunner.isLookaheadAttached(sortOrders)) {
                SortOrders parent2 = sortOrders.getParent();
                if (parent2 != null) {
                    SortOrders.requestLayout$default(parent2, false, 7);
                    return;
                }
                return;
            }
            SortOrders parent3 = sortOrders.getParent();
            if (parent3 != null) {
                SortOrders.requestMeasure$default(parent3, false, 7);
            }
        }
    }
}
