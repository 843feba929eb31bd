// Stand-in for Compose foundation's TextFieldSelectionManager: the selection state of a text field (the value, the
// dragged handle and drag positions, whether the floating toolbar is active). There is no text layout here, so a
// tap that ends a selection collapses it to its end, and the toolbar is a flag that nothing draws.
package unnamed;

import kotlin.jvm.functions.Function1;

public class TextFieldSelectionController {
    /** The field's current value. */
    public RouteKey value = new RouteKey("", 0L, 2);
    /** Called with each new value the manager makes. */
    public Function1 onValueChange = v -> kotlin.Unit.INSTANCE;
    public boolean editable = true;
    /** Whether the floating toolbar is shown. */
    public boolean active;
    /** The handle being dragged, or null. */
    public final MutableState draggingHandle = new SnapshotMutableState(null);
    /** The boxed position of the drag, or null. */
    public final MutableState currentDragPosition = new SnapshotMutableState(null);
    /** Packed offsets of the drag's start and its distance so far. */
    public long dragBeginPosition;
    public long dragTotalDistance;
    public int previousOffset = -1;
    public int selectionIndex = -1;

    public final RouteKey getValue() {
        return value;
    }

    /** The short name of {@link #getValue()}. */
    public final RouteKey currentValue() {
        return value;
    }

    public final boolean isEditable() {
        return editable;
    }

    public final OffsetValue getCurrentDragPosition() {
        return (OffsetValue) currentDragPosition.getValue();
    }

    public final void updateFloatingToolbar(boolean show) {
        active = show;
    }

    public final void setActive(boolean show) {
        active = show;
    }

    /** Hides the floating toolbar. */
    public final void dismiss() {
        active = false;
    }

    /** Ends the toolbar action: the toolbar closes; there is no clipboard to write here. */
    public final void commit() {
        active = false;
    }

    /**
     * Ends a selection: a non-empty selection collapses to its end (no layout maps the tap position to a character
     * here), the new value goes to onValueChange and the toolbar hides.
     */
    public final void clearSelection(OffsetValue position) {
        long selection = value.selection;
        int start = (int) (selection >> 32);
        int end = (int) selection;
        if (start != end) {
            int max = Math.max(start, end);
            RouteKey newValue = RouteKey.copy(value, null, ChangedFlags.packRange(max, max), 5);
            value = newValue;
            onValueChange.invoke(newValue);
        }
        updateFloatingToolbar(false);
    }

    /** A tap while a selection shows: {@link #clearSelection}. */
    public final void selectAt(OffsetValue position) {
        clearSelection(position);
    }

    /** The field lost focus: {@link #clearSelection} (the code passes null). */
    public final void update(OffsetValue position) {
        clearSelection(position);
    }

    /** The field's focus requester (FocusRequester), or null. */
    public IconState iconState;

    /** Which handles the field shows (HandleState). */
    public ContextData handleState = ContextData.None;

    /** setHandleState. */
    public final void setHandleType(ContextData state) {
        handleState = state;
    }

    /** enterSelectionMode(show) / exitSelectionMode: the floating toolbar follows, and the handles show the selection. */
    public final void setSelecting(boolean selecting) {
        updateFloatingToolbar(selecting);
        if (selecting) {
            handleState = ContextData.Selection;
        }
    }

    /**
     * updateSelection(value, position, isStartOfSelection, isStartHandle, adjustment, isTouchBasedSelection, ...): the
     * new selection for a gesture at position (a packed Offset). No text is laid out here, so no position maps to a
     * character: the value keeps its selection, which is returned packed. adjustment is the SelectionResolver (a
     * project class, typed Object in this stand-in).
     */
    public static long computeSelection(TextFieldSelectionController manager, RouteKey value, long position,
            boolean isStartOfSelection, boolean isStartHandle, Object adjustment, boolean isTouchBasedSelection,
            Object extra) {
        return value.selection;
    }

    /** The same as {@link #computeSelection}, under the other name the code calls it by. */
    public static long updateSelection(TextFieldSelectionController manager, RouteKey value, long position,
            boolean isStartOfSelection, boolean isStartHandle, Object adjustment, boolean isTouchBasedSelection,
            Object extra) {
        return computeSelection(manager, value, position, isStartOfSelection, isStartHandle, adjustment,
                isTouchBasedSelection, extra);
    }

    /**
     * The drag of a multi-click selection ended on the selection the clicks made (index): the value keeps that
     * selection and the floating toolbar shows for it.
     */
    public static void clearHandles(TextFieldSelectionController manager, TextIndex index) {
        if (index != null && manager.value.selection != index.packed) {
            RouteKey newValue = RouteKey.copy(manager.value, null, index.packed, 5);
            manager.value = newValue;
            manager.onValueChange.invoke(newValue);
        }
        manager.updateFloatingToolbar(true);
    }

    /** The text field's state (LegacyTextFieldState: layout result, handles); the project's RenderState, typed Object here. */
    public Object renderState;

    /** getHandlePosition(isStartHandle): the packed position of the start or end handle. No text is laid out here, so no
     * handle has a position: Offset.Unspecified. */
    public final long getHandlePosition(boolean isStartHandle) {
        return OffsetValue.UNSPECIFIED;
    }

    /** requestAutofillAction: set by the text field's semantics node, run to request autofill (null until then). */
    public kotlin.jvm.functions.Function0 pendingUpdate;

    /** The field's visual transformation offsets (offsetMapping); identity until the field sets one. */
    public OffsetMapper offsetMapping = OffsetMapper.IDENTITY;

    /** getHandlePosition under its short name. */
    public final long l(boolean isStartHandle) {
        return getHandlePosition(isStartHandle);
    }

    /**
     * A no-argument manager call under its short name (MultiStepAction kind 1 runs it). Which call it is is
     * not known; taken as hideSelectionToolbar (GUESS): the floating toolbar hides.
     */
    public final void r() {
        dismiss();
    }

    /** showSelectionToolbar: the floating toolbar is shown (a flag here, nothing is drawn). */
    public final void showToolbar() {
        updateFloatingToolbar(true);
    }

    /** hideSelectionToolbar. */
    public final void hideToolbar() {
        updateFloatingToolbar(false);
    }
}
