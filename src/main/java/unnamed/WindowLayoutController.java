/*
 * Uses the same three fields for two jobs, and each method casts them to the type its job expects.
 * As a SelectionHandler, the controller drives a TextFieldSelectionController's selection
 * gestures. In the window methods, it keeps the last InsetsSnapshot it applied, so the app's own
 * layout values can be recovered before it overrides them again. One instance must stay in one
 * role, because the casts are unchecked.
 */
package unnamed;

import android.view.Gravity;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowManager;

import java.util.ArrayList;

public final class WindowLayoutController implements SelectionHandler {
    /**
     * A TextFieldSelectionController in the selection methods, the last applied InsetsSnapshot in
     * the window methods, and a ViewStateHolder in hasEntryAt.
     */
    public Object target;

    /**
     * True while applyAttributes runs setAttributes. In the selection role it instead marks a
     * pending multi-click selection: startSelectionAt sets it and updateSelection clears it.
     */
    public boolean updatingWindow;

    /**
     * In the window role, the merged values from before the override that mergeLayoutParams
     * restores. In the selection role, the TextIndex saved by startSelectionAt.
     */
    public Object savedAttributes;

    // Whether the params describe a full-width input method window docked at the bottom of the screen.
    public static boolean isBottomOverlayLayout(WindowManager.LayoutParams attributes, InsetsSnapshot state) {
        if (attributes.type == WindowManager.LayoutParams.TYPE_INPUT_METHOD
                && state.width == WindowManager.LayoutParams.MATCH_PARENT
                && (state.gravity & Gravity.VERTICAL_GRAVITY_MASK) == Gravity.BOTTOM
                && attributes.x == 0 && attributes.y == 0) {
            // Only WRAP_CONTENT or MATCH_PARENT heights qualify, so a fixed pixel height gives
            // false even when every other test passes.
            return attributes.height == WindowManager.LayoutParams.WRAP_CONTENT
                    || attributes.height == WindowManager.LayoutParams.MATCH_PARENT;
        }
        return false;
    }

    @Override
    public boolean selectWordAt(long id) {
        // Declines on a read-only or empty field, or before text metrics exist. Otherwise it
        // selects around id with the center policy and isStartHandle false, using the same checks
        // as moveCursor.
        TextFieldSelectionController slot = (TextFieldSelectionController) target;
        if (!slot.isEditable() || slot.getValue().annotated.text.length() == 0) return false;
        RenderState renderState = (RenderState) slot.renderState;
        if (renderState == null) return false;
        if (renderState.getMetrics() == null) return false;
        updateSelection(slot.getValue(), id, false, SelectionAdjustments.CENTER_POLICY);
        return true;
    }

    public long updateSelection(RouteKey value, long position, boolean isStartHandle, SelectionResolver adjustment) {
        TextFieldSelectionController slot = (TextFieldSelectionController) target;
        // The result is a packed range. A collapsed range sets the cursor handle and any other
        // sets the selection handle, and a result unequal to the saved index ends the pending
        // multi-click state.
        long sourceOffset = TextFieldSelectionController.computeSelection(slot, value, position, isStartHandle, false, adjustment, false, null);
        Object sourceCursor = savedAttributes;
        if (!TextIndex.equalsIndex(sourceOffset, (TextIndex) sourceCursor)) updatingWindow = false;
        slot.setHandleType(TextIndex.isCollapsed(sourceOffset) ? ContextData.Cursor : ContextData.Selection);
        return sourceOffset;
    }

    @Override
    public boolean moveCursor(long position, SelectionResolver adjustment) {
        TextFieldSelectionController slot = (TextFieldSelectionController) target;
        if (!slot.isEditable() || slot.getValue().annotated.text.length() == 0) return false;
        RenderState renderState = (RenderState) slot.renderState;
        if (renderState == null) return false;
        if (renderState.getMetrics() == null) return false;
        updateSelection(slot.getValue(), position, false, adjustment);
        return true;
    }

    public void applyWindowLayout(Window window, GeometryResult geometry, boolean bottomOverlay) {
        WindowManager.LayoutParams attributes = window.getAttributes();
        // Merging first recovers the app's own values wherever the window still shows the ones
        // applied last, so savedAttributes keeps the layout from before the override across
        // repeated calls.
        Object merged = mergeLayoutParams(attributes);
        savedAttributes = merged;
        int actualGravity = ((InsetsSnapshot) merged).gravity;
        if (!bottomOverlay) {
            // Replace only the horizontal part of the gravity
            int mirror = geometry.side == 0 ? Gravity.RIGHT : Gravity.LEFT;
            // For example, BOTTOM|LEFT with side 0 clears the horizontal bits and gives
            // BOTTOM|RIGHT, and any other side gives LEFT. The vertical bits are kept.
            actualGravity = actualGravity & ~Gravity.RELATIVE_HORIZONTAL_GRAVITY_MASK | mirror;
        }
        // Display cutout is dropped from the fitted inset types, so the window frame is not inset
        // away from the cutout it now lays out into.
        int actualFitInsetsTypes = ((InsetsSnapshot) merged).fitInsetsTypes & ~WindowInsets.Type.displayCutout();
        int actualWidth = bottomOverlay ? WindowManager.LayoutParams.MATCH_PARENT : geometry.getHeight();
        // 3: layout into the display cutout always
        InsetsSnapshot draft = new InsetsSnapshot(actualWidth, actualGravity, 3, actualFitInsetsTypes);
        target = draft;
        applyAttributes(window, draft);
    }

    @Override
    public boolean collapseSelectionAt(long position) {
        // Unlike the other gestures, this one accepts empty text. It resets selectionIndex to -1
        // and activates the icon state if there is one.
        TextFieldSelectionController slot = (TextFieldSelectionController) target;
        RenderState renderState = (RenderState) slot.renderState;
        if (renderState == null) return false;
        if (renderState.getMetrics() == null) return false;
        if (!slot.isEditable()) return false;
        slot.selectionIndex = -1;
        IconState iconState = slot.iconState;
        if (iconState != null) IconState.activate(iconState);
        updateSelection(slot.getValue(), position, false, SelectionAdjustments.CENTER_POLICY);
        return true;
    }

    @Override
    public boolean startSelectionAt(long position, SelectionResolver adjustment, int clickCount) {
        TextFieldSelectionController slot = (TextFieldSelectionController) target;
        if (!slot.isEditable() || slot.getValue().annotated.text.length() == 0) return false;
        RenderState renderState = (RenderState) slot.renderState;
        if (renderState == null) return false;
        if (renderState.getMetrics() == null) return false;
        IconState renderState3 = slot.iconState;
        if (renderState3 != null) IconState.activate(renderState3);
        slot.dragBeginPosition = position;
        slot.selectionIndex = -1;
        slot.setSelecting(true);
        long sourceOffset = updateSelection(slot.getValue(), slot.dragBeginPosition, true, adjustment);
        // On a double or later click the resulting index is saved and the flag is set.
        // flushPending then passes that index to clearHandles, unless a later update lands
        // elsewhere.
        if (clickCount >= 2) {
            updatingWindow = true;
            savedAttributes = TextIndex.of(sourceOffset);
        }
        return true;
    }

    @Override
    public void flushPending() {
        if (updatingWindow) {
            TextFieldSelectionController.clearHandles((TextFieldSelectionController) target, (TextIndex) savedAttributes);
        }
    }

    // Values still equal to the ones this controller applied last are replaced by the values saved before.
    public InsetsSnapshot mergeLayoutParams(WindowManager.LayoutParams newParams) {
        InsetsSnapshot initialState = new InsetsSnapshot(
                newParams.width,
                newParams.gravity,
                newParams.layoutInDisplayCutoutMode,
                newParams.getFitInsetsTypes()
        );
        // With nothing applied yet, the current params come back unchanged. Otherwise each field
        // is compared on its own. Say the app set width 500 and this controller applied 1080: if
        // the window still says 1080 the result is 500, and if the app has changed it to 700, then
        // 700 is kept.
        if ((InsetsSnapshot) target == null) return initialState;
        int newWidth = initialState.width;
        int oldWidth = ((InsetsSnapshot) target).width;
        int width = newWidth == oldWidth ? ((InsetsSnapshot) savedAttributes).width : newWidth;
        int newGravity = initialState.gravity;
        int oldGravity = ((InsetsSnapshot) target).gravity;
        int gravity = newGravity == oldGravity ? ((InsetsSnapshot) savedAttributes).gravity : newGravity;
        int newLayoutInDisplayCutoutMode = initialState.layoutInDisplayCutoutMode;
        int oldLayoutInDisplayCutoutMode = ((InsetsSnapshot) target).layoutInDisplayCutoutMode;
        int layoutInDisplayCutoutMode = newLayoutInDisplayCutoutMode == oldLayoutInDisplayCutoutMode ? ((InsetsSnapshot) savedAttributes).layoutInDisplayCutoutMode : newLayoutInDisplayCutoutMode;
        int newFitInsetsTypes = initialState.fitInsetsTypes;
        int oldFitInsetsTypes = ((InsetsSnapshot) target).fitInsetsTypes;
        int fitInsetsTypes = newFitInsetsTypes == oldFitInsetsTypes ? ((InsetsSnapshot) savedAttributes).fitInsetsTypes : newFitInsetsTypes;
        return new InsetsSnapshot(width, gravity, layoutInDisplayCutoutMode, fitInsetsTypes);

    }

    public boolean hasEntryAt(long id) {
        ViewStateHolder pool = (ViewStateHolder) target;
        ArrayList entries = (ArrayList) pool.primary;
        int size = entries.size();
        PointerInputEventData pointer = null;
        // Linear scan for the first entry that ChangedFlags.isSame matches against id. That
        // entry's activeHover is returned, and an unmatched id gives false.
        for (int i = 0; i < size; i++) {
            PointerInputEventData candidate = (PointerInputEventData) entries.get(i);
            if (ChangedFlags.isSame(candidate.id, id)) {
                pointer = candidate;
                break;
            }
        }
        if (pointer != null) return pointer.activeHover;
        return false;
    }

    public void applyAttributes(Window window, InsetsSnapshot settings) {
        WindowManager.LayoutParams p1 = window.getAttributes();
        int area1 = p1.width;
        int area2 = settings.width;
        int top = settings.fitInsetsTypes;
        int left = settings.layoutInDisplayCutoutMode;
        int right = settings.gravity;
        // When all four values already match, setAttributes is not called.
        if (area1 == area2 && p1.gravity == right && p1.layoutInDisplayCutoutMode == left && p1.getFitInsetsTypes() == top)
            return;
        p1.width = area2;
        p1.gravity = right;
        p1.layoutInDisplayCutoutMode = left;
        p1.setFitInsetsTypes(top);
        // updatingWindow is true only while setAttributes runs, and finally resets it even if the
        // call throws.
        updatingWindow = true;
        try {
            window.setAttributes(p1);
        } finally {
            updatingWindow = false;
        }
    }

    /** Set by an interop view's pointer filter: whether the view took this frame's events (suppressMovementConsumption's counterpart). */
    public boolean dispatched;
}
