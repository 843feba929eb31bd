/*
 * Runs one step of a lookahead layout pass for layoutNode, with phase choosing the step; every
 * step returns unit. Phase 0 places the node's lookahead children, working in order. It first
 * marks every child as unplaced and clears its request flag. It then copies the alignment-placing
 * flag down to the flat children and calls placeChildren on the inner lookahead delegate's measure
 * result. After that it clears the flag again, refreshes children that were not placed, and
 * commits the request flags. Phase 1 places the outer lookahead delegate at lookaheadPosition
 * within a resolved placement scope. Any other phase measures that delegate with
 * lookaheadConstraints.
 */
package unnamed;

public final class LayoutPassAction extends ReadOnlyIntValue implements Producer {

    public final int phase;
    public final LayoutNode layoutNode;

    public LayoutPassAction(final LayoutNode layoutNode, final int phase) {
        super(0);
        this.phase=phase;
        this.layoutNode=layoutNode;
    }

    @Override
    public final Object invoke() {
        kotlin.Unit UNIT = UnitResult.INSTANCE;
        int phase = this.phase;
        LayoutNode layoutNode = this.layoutNode;
        switch(phase){
            case 0: {
                LayoutPassState layoutState = layoutNode.layoutPassState;
                int index = 0;
                // The measure depth is reset before any child is placed again.
                layoutState.measureDepth = 0;
                // Remember the previous place depth of every child and reset it.
                ObserverSet children = layoutState.owner.getChildVector();
                Object[] elements = children.elements;
                int size = children.size;
                for (int k = 0; k < size; k++) {
                    LayoutNode child = ((PassLayoutNode) elements[k]).layoutPassState.lookaheadDelegate;
                    child.prevPlaceDepth = child.placeDepth;
                    // Integer.MAX_VALUE serves as the not-placed marker that is checked after
                    // placeChildren. prevPlaceDepth keeps the old depth for that comparison.
                    child.placeDepth = Integer.MAX_VALUE;
                    // Children marked as used in a layout block lose that mark here.
                    if (child.usage == UsageState.InLayoutBlock) {
                        child.usage = UsageState.NotUsed;
                    }
                }

                PassLayoutNode owner = layoutState.owner;
                ObserverSet children2 = owner.getChildVector();
                Object[] elements2 = children2.elements;
                int size2 = children2.size;
                for (int k = 0; k < size2; k++) {
                    LayoutNode child = ((PassLayoutNode) elements2[k]).layoutPassState.lookaheadDelegate;
                    // The request flag is cleared for every child before placement and copied into
                    // applied at the end, so applied only reflects requests raised during this
                    // pass.
                    child.measurePassState.requested = false;
                }

                LookaheadPass lookahead = layoutNode.getInnerCoordinator().lookaheadDelegate;
                if (lookahead != null) {
                    // The inner delegate's flag is copied to each flat child's lookahead delegate
                    // before placement and reset to false afterwards, so it only holds while
                    // placeChildren runs.
                    boolean placing = lookahead.placingForAlignment;
                    ChildList flatChildren = (ChildList) owner.getFlatChildren();
                    int count = ((ObserverSet) flatChildren.content).size;
                    for (int k = 0; k < count; k++) {
                        LookaheadPass childLookahead = ((TextValue) ((PassLayoutNode) flatChildren.get(k)).nodes.outerCoordinator).getLookaheadDelegate();
                        if (childLookahead != null) {
                            childLookahead.placingForAlignment = placing;
                        }
                    }
                }

                LookaheadPass pass = layoutNode.getInnerCoordinator().lookaheadDelegate;
                // Children are actually placed by the measure result of the inner coordinator's
                // lookahead delegate.
                pass.getMeasureResult().placeChildren();
                // The delegate is read again after placement rather than reusing the earlier read.
                if (layoutNode.getInnerCoordinator().lookaheadDelegate != null) {
                    ChildList flatChildren = (ChildList) owner.getFlatChildren();
                    int count = ((ObserverSet) flatChildren.content).size;
                    for (int k = 0; k < count; k++) {
                        LookaheadPass childLookahead = ((TextValue) ((PassLayoutNode) flatChildren.get(k)).nodes.outerCoordinator).getLookaheadDelegate();
                        if (childLookahead != null) {
                            childLookahead.placingForAlignment = false;
                        }
                    }
                }

                // Children that were not placed again in this pass get their place depth updated.
                ObserverSet children4 = owner.getChildVector();
                Object[] elements4 = children4.elements;
                int size4 = children4.size;
                for (int k = 0; k < size4; k++) {
                    LayoutNode child = ((PassLayoutNode) elements4[k]).layoutPassState.lookaheadDelegate;
                    int prevPlaceDepth = child.prevPlaceDepth;
                    int placeDepth = child.placeDepth;
                    // A child that had a depth before and still holds the marker was not placed in
                    // this pass. For example, prev 3 and now MAX_VALUE calls
                    // updatePlaceDepth(true), while a child that held MAX_VALUE both times is
                    // skipped.
                    if (prevPlaceDepth != placeDepth && placeDepth == Integer.MAX_VALUE) {
                        child.updatePlaceDepth(true);
                    }
                }

                ObserverSet children5 = owner.getChildVector();
                Object[] elements5 = children5.elements;
                int size5 = children5.size;
                // This loop is the only use of index, which was declared at the top of the branch.
                for (; index < size5; index++) {
                    LayoutNode child = ((PassLayoutNode) elements5[index]).layoutPassState.lookaheadDelegate;
                    MeasurePassState state = child.measurePassState;
                    state.applied = state.requested;
                }
                return UNIT;
            }
            case 1: {
                LayoutPassState layoutState = layoutNode.layoutPassState;
                LayoutDensityBase placementScope = null;
                // For a lookahead owner, or for a node placed inside a layout block, the wrapper
                // coordinator's own scope is used. Otherwise the scope comes from the wrapper's
                // lookahead delegate.
                if (LookaheadChecks.isLookahead(layoutState.owner)||layoutState.inLayoutBlock) {
                    var wrapped = layoutState.getOuterCoordinator().wrappedBy;
                    if (wrapped != null) {
                        placementScope = wrapped.placementScope;
                    }
                } else {
                    TextValue wrapped = layoutState.getOuterCoordinator().wrappedBy;
                    if (wrapped != null) {
                        LookaheadPass lookahead = wrapped.getLookaheadDelegate();
                        if (lookahead != null) {
                            placementScope = lookahead.placementScope;
                        }
                    }
                }
                // If neither source gives a scope, for example when the outer coordinator has no
                // wrapper, the owner view's placement scope is used instead.
                LayoutDensityBase scope = placementScope == null
                        ? ((OwnerView) ModifierLookup.lookup(layoutState.owner)).getPlacementScope()
                        : placementScope;

                LookaheadPass lookaheadPassDelegate = layoutState.getOuterCoordinator().getLookaheadDelegate();
                LayoutDensityBase.placeWithOffset(scope, lookaheadPassDelegate, layoutNode.lookaheadPosition);
                return UNIT;
            }
            default: {
                LayoutMeasurable lookaheadPassDelegate2 = layoutNode.layoutPassState.getOuterCoordinator().getLookaheadDelegate();
                // The measurement result is discarded; the call is made only for its effect on the
                // delegate.
                lookaheadPassDelegate2.measure(layoutNode.lookaheadConstraints);
                return UNIT;
            }
        }
    }
}
