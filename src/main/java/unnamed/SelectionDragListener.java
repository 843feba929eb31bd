/*
 * Drives selection-handle drags for two owner types chosen by kind: 0 casts owner to ContentState
 * and any other value casts it to TextFieldSelectionController. onRepeat marks a handle as
 * dragged, records where it sits and hides the toolbar. onSeek adds each delta to a running total
 * and asks the owner to update the selection. onStart and onFinish clear the drag state and show
 * the toolbar again, and onCancel does so only for kind 0. onFrame re-anchors the drag start for
 * kind 0 only, and owner must be set before any callback.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public final class SelectionDragListener implements AnimationCallback {
    /**
     * 0 selects ContentState handling; every other value selects TextFieldSelectionController
     * handling.
     */
    public final int kind;
    public Object owner;
    public boolean isStartHandle;

    private final void reset() {
    }

    private final void update(long flags, SelectionResolver ctx) {
    }

    @Override
    public void onStart() {
        switch (kind) {
            case 0: {
                ContentState state = (ContentState) owner;
                // The toolbar flag is set before updateSelectionToolbar so the refresh sees it as
                // shown; the drag handle and position are cleared afterwards.
                state.showToolbar = true;
                state.updateSelectionToolbar();
                state.draggingHandle.setValue(null);
                state.currentDragPosition.setValue(null);
                return;
            }
            default: {
                TextFieldSelectionController ctrl = (TextFieldSelectionController) owner;
                ctrl.draggingHandle.setValue(null);
                ctrl.currentDragPosition.setValue(null);
                // The floating toolbar gets true here, after the drag state is cleared, and false
                // while a drag is in progress.
                ctrl.updateFloatingToolbar(true);
                return;
            }
        }
    }

    @Override
    public void onFinish() {
        switch (kind) {
            case 0: {
                ContentState state = (ContentState) owner;
                state.showToolbar = true;
                state.updateSelectionToolbar();
                state.draggingHandle.setValue(null);
                state.currentDragPosition.setValue(null);
                return;
            }
            default: {
                TextFieldSelectionController ctrl = (TextFieldSelectionController) owner;
                ctrl.draggingHandle.setValue(null);
                ctrl.currentDragPosition.setValue(null);
                ctrl.updateFloatingToolbar(true);
                return;
            }
        }
    }

    @Override
    public void onFrame(long flags, SelectionResolver ctx) {
        switch (kind) {
            case 0: {
                boolean isStart = isStartHandle;
                ContentState state = (ContentState) owner;
                // With no current selection there is nothing to re-anchor, so the callback ends
                // early.
                if (state.currentSelection() == null) {
                    return;
                }
                SegmentPair pair = state.selectionPair();
                AnchorInfo anchor = isStart ? pair.start : pair.end;
                Object found = state.registrar.selectables.get(anchor.selectableId);
                if (found == null) {
                    // A selectable missing from the registrar, or one with no layout, is reported
                    // through StateErrors instead of being skipped quietly as onRepeat does.
                    StateErrors.throwIllegalState("SelectionRegistrar should contain the current selection's selectableIds");
                    Failures.unreachable();
                    return;
                }
                FrameLookup lookup = (FrameLookup) found;
                LayoutCoordinates coords = lookup.getCurrentLayout();
                if (coords == null) {
                    StateErrors.throwIllegalState("Current selectable should have layout coordinates.");
                    Failures.unreachable();
                    return;
                }
                long offsetRaw = lookup.findOffset(pair, isStart);
                // Skip unspecified (NaN) offsets.
                if ((0x7fffffff7fffffffL & offsetRaw) == 9205357640488583168L) {
                    return;
                }
                long offset = SelectionHandleUtils.subtractOneFromPacked(offsetRaw);
                // Maps the handle offset from the selectable's coordinates into the container's,
                // giving the new drag start.
                long mappedOffset = state.containerLayout().localPositionOf(coords, offset);
                state.dragBeginPosition.setValue(OffsetValue.of(mappedOffset));
                // The total restarts at zero so later onSeek deltas accumulate from the new start.
                state.dragTotalDistance.setValue(OffsetValue.of(0L));
                return;
            }
            default: return;
        }
    }

    @Override
    public void onRepeat() {
        switch (kind) {
            case 0: {
                boolean isStart = isStartHandle;
                ContentState state = (ContentState) owner;
                // A handle with no known position cannot be dragged; each missing piece below ends
                // the callback without changing state.
                OffsetValue val = isStart ? (OffsetValue) state.startHandlePosition.getValue() : (OffsetValue) state.endHandlePosition.getValue();
                if (val == null) {
                    return;
                }
                SegmentPair pair = state.selectionPair();
                if (pair == null) {
                    return;
                }
                AnchorInfo anchor = isStart ? pair.start : pair.end;
                FrameLookup lookup = state.selectableFor(anchor);
                if (lookup == null) {
                    return;
                }
                LayoutCoordinates coords = lookup.getCurrentLayout();
                if (coords == null) {
                    return;
                }
                long offsetRaw = lookup.findOffset(pair, isStart);
                // Skip unspecified (NaN) offsets.
                if ((0x7fffffff7fffffffL & offsetRaw) == 9205357640488583168L) {
                    return;
                }
                long offset = SelectionHandleUtils.subtractOneFromPacked(offsetRaw);
                OffsetValue mappedOffset = OffsetValue.of(state.containerLayout().localPositionOf(coords, offset));
                // Records the position and the dragged handle, then hides the toolbar for the
                // length of the drag.
                state.currentDragPosition.setValue(mappedOffset);
                SelectionAnchor direction = isStart
                        ? SelectionAnchor.SelectionStart
                        : SelectionAnchor.SelectionEnd;
                state.draggingHandle.setValue(direction);
                state.showToolbar = false;
                state.updateSelectionToolbar();
                return;
            }
            default: {
                TextFieldSelectionController ctrl = (TextFieldSelectionController) owner;
                boolean isStart = isStartHandle;
                SelectionAnchor anchor = isStart
                        ? SelectionAnchor.SelectionStart
                        : SelectionAnchor.SelectionEnd;
                ctrl.draggingHandle.setValue(anchor);
                long contentOffset = SelectionHandleUtils.subtractOneFromPacked(ctrl.getHandlePosition(isStart));
                RenderState contentState = (RenderState) ctrl.renderState;
                if (contentState == null) {
                    return;
                }
                BoundsClamper metrics = contentState.getMetrics();
                if (metrics == null) {
                    return;
                }
                long parentPos = metrics.toParentSpace(contentOffset);
                // The start is stored in parent space, and the total distance and previousOffset
                // (set to -1) are reset so onSeek measures from here.
                ctrl.dragBeginPosition = parentPos;
                OffsetValue drag = OffsetValue.of(parentPos);
                ctrl.currentDragPosition.setValue(drag);
                ctrl.dragTotalDistance = 0L;
                ctrl.previousOffset = -1;
                RenderState layoutState = (RenderState) ctrl.renderState;
                if (layoutState != null) {
                    layoutState.touchState.setValue(Boolean.TRUE);
                }
                ctrl.updateFloatingToolbar(false);
                return;
            }
        }
    }

    @Override
    public void onSeek(long delta) {
        switch (kind) {
            case 0: {
                ContentState state = (ContentState) owner;
                MutableState mutState = state.dragBeginPosition;
                MutableState panState = state.dragTotalDistance;
                if (state.currentSelection() == null) {
                    return;
                }
                long panned = ((OffsetValue) panState.getValue()).packed;
                // The delta is added to the total, then the total is added to the start. For
                // example, start (10,20), total (3,0) and delta (2,1) give total (5,1) and final
                // (15,21).
                panState.setValue(OffsetValue.of(OffsetValue.plus(panned, delta)));

                long finalPos = OffsetValue.plus(((OffsetValue) mutState.getValue()).packed, ((OffsetValue) panState.getValue()).packed);
                OffsetValue finalVal = OffsetValue.of(finalPos);
                long dragValue = ((OffsetValue) mutState.getValue()).packed;

                boolean applied = state.updateSelection(finalVal.packed, dragValue, isStartHandle, SelectionAdjustments.TOP_POLICY);
                // Only when updateSelection reports that it applied the change does the final
                // point become the new start and the total reset to zero; otherwise the total
                // keeps growing.
                if (applied) {
                    mutState.setValue(OffsetValue.of(finalPos));
                    panState.setValue(OffsetValue.of(0L));
                }
                return;
            }
            default: {
                TextFieldSelectionController ctrl = (TextFieldSelectionController) owner;
                long local = ctrl.dragTotalDistance;
                // The total grows with each delta, and the drag position is start plus total; that
                // position is what updateSelection receives.
                long totalDelta = OffsetValue.plus(local, delta);
                ctrl.dragTotalDistance = totalDelta;
                OffsetValue origOffset = OffsetValue.of(OffsetValue.plus(ctrl.dragBeginPosition, totalDelta));
                ctrl.currentDragPosition.setValue(origOffset);
                RouteKey key = ctrl.currentValue();
                OffsetValue selected = ctrl.getCurrentDragPosition();
                SelectionOptions options = new SelectionOptions();
                options.kind = 9;
                // The fence keeps the options.kind write ordered before options reaches
                // updateSelection.
                VarHandle.storeStoreFence();
                TextFieldSelectionController.updateSelection(ctrl, key, selected.packed, false, isStartHandle, SelectionAdjustments.TOP_POLICY, true, options);
                ctrl.updateFloatingToolbar(false);
                return;
            }
        }
    }

    @Override
    public void onCancel() {
        switch (kind) {
            case 0: {
                ContentState state = (ContentState) owner;
                state.showToolbar = true;
                state.updateSelectionToolbar();
                state.draggingHandle.setValue(null);
                state.currentDragPosition.setValue(null);
                return;
            }
            default: return;
        }
    }
    public SelectionDragListener(int kind) {
        this.kind = kind;
    }
}
