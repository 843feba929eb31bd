/*
 * Resolves a text selection from a drag context, using a strategy fixed by kind. Kind 0 anchors
 * the start info's start offset and the end info's end offset. Kinds 1 and 2 delegate to
 * createSelectionHandles with different boundaries. Any other kind moves only the dragged handle
 * relative to the previous selection. If that leaves the selection collapsed inside one selectable
 * with text, the dragged handle is pushed one boundary further.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public final class SelectionResolver {
    public final int kind;

    public SelectionResolver(int i) {
        this.kind = i;
    }

    public final SegmentPair resolve(ResolveContext ctx) {
        switch (this.kind) {
            case 0:
                // The result is marked crossed only when the crossing state is CROSSED.
                return new SegmentPair(ctx.startInfo().anchorForOffset(ctx.startInfo().startOffset), ctx.endInfo().anchorForOffset(ctx.endInfo().endOffset), ctx.crossingState() == CrossingState.CROSSED);
            case 1:
                return ComposeUtils.createSelectionHandles(ctx, Alignment2.DEFAULT_BOUNDARY);
            case 2:
                return ComposeUtils.createSelectionHandles(ctx, Alignment2.ALTERNATE_BOUNDARY);
            default:
                SegmentPair selection = ctx.previousSelection();
                // Without a previous selection, this falls back to the default-boundary handles.
                if (selection == null) {
                    selection = ComposeUtils.createSelectionHandles(ctx, Alignment2.DEFAULT_BOUNDARY);
                } else {
                    AnchorInfo previousEnd = selection.end;
                    AnchorInfo previousStart = selection.start;
                    AnchorInfo start;
                    AnchorInfo end;
                    AnchorInfo adjusted;
                    AnchorInfo previous;
                    // Only the dragged handle is adjusted; the other one keeps its previous anchor.
                    if (ctx.isStartHandle()) {
                        adjusted = ComposeUtils.adjustCursorPosition(ctx, ctx.startInfo(), previousStart);
                        previous = previousStart;
                        start = adjusted;
                        end = previousEnd;
                    } else {
                        adjusted = ComposeUtils.adjustCursorPosition(ctx, ctx.endInfo(), previousEnd);
                        previous = previousEnd;
                        start = previousStart;
                        end = adjusted;
                    }
                    // If the adjusted anchor equals the previous one, the previous selection is
                    // returned unchanged.
                    if (!ActionConstants.areEqual(adjusted, previous)) {
                        // A COLLAPSED state still counts as crossed when the start lies past the
                        // end. For example, start 7 and end 3 gives crossed.
                        boolean crossed = ctx.crossingState() == CrossingState.CROSSED || (ctx.crossingState() == CrossingState.COLLAPSED && start.offset > end.offset);
                        selection = new SegmentPair(start, end, crossed);
                        AnchorInfo newStart = selection.start;
                        AnchorInfo newEnd = selection.end;
                        boolean collapsed;
                        // In one selectable, collapsed means equal offsets. Across selectables, it
                        // requires the leading handle at offset 0, the other at the end of the
                        // current text, and the visitor leaving the flag true.
                        if (newStart.selectableId == newEnd.selectableId) {
                            collapsed = newStart.offset == newEnd.offset;
                        } else if ((selection.handlesCrossed ? newStart : newEnd).offset == 0) {
                            AnchorInfo other = selection.handlesCrossed ? newEnd : newStart;
                            if (ctx.currentInfo().layout.input.annotated.text.length() == other.offset) {
                                BooleanBox allEmpty = new BooleanBox();
                                allEmpty.enabled = true;
                                SelectionLambda visitor = new SelectionLambda(5);
                                visitor.result = allEmpty;
                                // The fence follows the write of the visitor's result field,
                                // before the visitor is passed on.
                                VarHandle.storeStoreFence();
                                ctx.forEachSelectable(visitor);
                                collapsed = allEmpty.enabled;
                            } else {
                                collapsed = false;
                            }
                        } else {
                            collapsed = false;
                        }
                        if (collapsed) {
                            String currentText = ctx.selectionInfo().layout.input.annotated.text;
                            // Expansion happens only with at most one selectable, an existing
                            // previous selection, and non-empty text.
                            if (ctx.selectableCount() <= 1 && ctx.previousSelection() != null && currentText.length() != 0) {
                                SelectionInfo info = ctx.selectionInfo();
                                String string = info.layout.input.annotated.text;
                                int offset = info.start;
                                int length = string.length();
                                // At offset 0 the handle moves to the next boundary. The start
                                // handle is then marked crossed and the end handle is not.
                                if (offset == 0) {
                                    int boundary = SharedUtils.nextBoundary(string, 0);
                                    selection = ctx.isStartHandle() ? SegmentPair.copy(selection, ComposeUtils.moveToOffset(newStart, info, boundary), null, true, 2) : SegmentPair.copy(selection, null, ComposeUtils.moveToOffset(newEnd, info, boundary), false, 1);
                                } else if (offset == length) {
                                    int boundary = SharedUtils.previousBoundary(string, length);
                                    selection = ctx.isStartHandle() ? SegmentPair.copy(selection, ComposeUtils.moveToOffset(newStart, info, boundary), null, false, 2) : SegmentPair.copy(selection, null, ComposeUtils.moveToOffset(newEnd, info, boundary), true, 1);
                                } else {
                                    SegmentPair previousSelection = ctx.previousSelection();
                                    boolean startCrossed = previousSelection != null && previousSelection.handlesCrossed;
                                    // The direction comes from XOR. An uncrossed start handle
                                    // steps back and an uncrossed end handle steps forward, and a
                                    // crossed previous selection swaps the two. For example, start
                                    // handle with not crossed gives previousBoundary(string,
                                    // offset).
                                    int boundary = (ctx.isStartHandle() ^ startCrossed) ? SharedUtils.previousBoundary(string, offset) : SharedUtils.nextBoundary(string, offset);
                                    selection = ctx.isStartHandle() ? SegmentPair.copy(selection, ComposeUtils.moveToOffset(newStart, info, boundary), null, startCrossed, 2) : SegmentPair.copy(selection, null, ComposeUtils.moveToOffset(newEnd, info, boundary), startCrossed, 1);
                                }
                            }
                        }
                    }
                }
                return selection;
        }
    }
}
