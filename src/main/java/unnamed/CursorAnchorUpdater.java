/*
 * Builds a CursorAnchorInfo for the input method from the editor's selection, composition, text
 * layout, visible bounds and editor bounds, then delivers it through
 * InputMethodManager.updateCursorAnchorInfo. sendCursorAnchorInfo first asks the lazily obtained
 * InputMethodManager whether the host view is active, and returns at once if it is not. Otherwise
 * it lets the sink fill the shared matrix array, maps that array to screen coordinates and loads
 * it into the reused Matrix. The four include flags choose which optional sections go into the
 * reused builder.
 */
package unnamed;

import android.graphics.Matrix;
import android.view.View;
import android.view.inputmethod.CursorAnchorInfo;
import android.view.inputmethod.EditorBoundsInfo;
import android.view.inputmethod.InputMethodManager;

import java.lang.invoke.VarHandle;
import kotlin.Lazy;
import kotlin.ranges.RangesKt;

public final class CursorAnchorUpdater {
    public BodyLambda sink;
    public ImeManagerImpl inputMethodHolder;
    /**
     * Cleared only at the end of a completed send; an early return for an inactive view leaves it
     * unchanged.
     */
    public boolean updateRequested;
    public CursorAnchorInfo.Builder infoBuilder;
    /**
     * Scratch array shared by the sink, the screen mapping and ErrorHelper.setValues; it is
     * overwritten on every send.
     */
    public float[] matrixValues;
    public RouteKey textRange;
    public OffsetMapper offsetMapping;
    public TextLayoutInfo layout;
    public Object lock;
    public Matrix matrix;
    public boolean isDirty;
    public StateDelegate visibleBounds;
    public StateDelegate editorBounds;
    public TraitNode owner;
    public boolean includeVisibleLines;
    public boolean includeInsertionMarker;
    public boolean includeComposing;
    public boolean includeEditorBounds;

    // Sends the current Matrix, cursor, composing-region, editor-bound, and visible-line data to InputMethodManager when active.
    public final void sendCursorAnchorInfo() {
        Matrix matrix = this.matrix;
        float[] matrixBytes = this.matrixValues;
        ImeManagerImpl ownerHolder = this.inputMethodHolder;
        Lazy ownerLazy = (Lazy) ownerHolder.imeManager;
        InputMethodManager imm = (InputMethodManager) ownerLazy.getValue();
        View view = (View) ownerHolder.view;
        boolean active = imm.isActive(view);
        if (!active) {
            return;
        }

        BodyLambda sink = this.sink;
        // The sink receives the matrix array wrapped in a MatrixHolder; the fence makes the
        // holder's field write visible before the holder is handed over.
        MatrixHolder holder = new MatrixHolder();
        holder.values = matrixBytes;
        VarHandle.storeStoreFence();
        sink.invoke(holder);

        // Runs after the sink, so the screen mapping acts on whatever values the sink left in the
        // array.
        this.owner.mapToScreen(matrixBytes);
        ErrorHelper.setValues(matrix, matrixBytes);

        CursorAnchorInfo.Builder builder = this.infoBuilder;
        RouteKey textLayoutResult = this.textRange;
        // These getClass() calls serve only as null checks: a missing range, mapping, layout or
        // bounds object throws NullPointerException before the builder is touched.
        textLayoutResult.getClass();
        long textRange = textLayoutResult.selection;
        OffsetMapper transformedText = this.offsetMapping;
        transformedText.getClass();
        TextLayoutInfo editText = this.layout;
        editText.getClass();
        LineBreakTable paragraphs = editText.lineTable;
        StateDelegate includeComposingRegion = this.visibleBounds;
        includeComposingRegion.getClass();
        float bottom = includeComposingRegion.bottom;
        float top = includeComposingRegion.top;
        StateDelegate decorationBox = this.editorBounds;
        decorationBox.getClass();
        boolean insertionMarker = this.includeInsertionMarker;
        boolean composing = this.includeComposing;
        boolean editorBounds = this.includeEditorBounds;
        boolean visibleLines = this.includeVisibleLines;

        builder.reset();
        builder.setMatrix(matrix);
        TextLayoutConstants composition = (TextLayoutConstants) textLayoutResult.composition;
        // The selection is one packed range that TextIndex splits into start and end; a negative
        // start skips the insertion marker below.
        int selectionStart = TextIndex.start(textRange);
        int selectionEnd = TextIndex.end(textRange);
        builder.setSelectionRange(selectionStart, selectionEnd);
        if (insertionMarker && selectionStart >= 0) {
            int transformedStart = transformedText.map(selectionStart);
            StateDelegate bounds = editText.cursorRect(transformedStart);
            float left = bounds.left;
            // The marker's x is clamped between 0 and the layout width held in the high 32 bits of
            // size; for example, a cursor left of -3 with a width of 400 becomes 0.
            float startX = RangesKt.coerceIn(left, 0.0f, (float) (int) (editText.size >> 32));
            boolean isLeftVisible = BackHandler.containsPoint(includeComposingRegion, startX, bounds.top);
            boolean isTopVisible = BackHandler.containsPoint(includeComposingRegion, startX, bounds.bottom);
            dr1 compositionPreview = editText.directionAt(transformedStart);
            int compositionPreviewRtl = compositionPreview == dr1.Rtl ? 1 : 0;
            // The bits follow CursorAnchorInfo: 1 when the cursor's top or bottom point lies
            // inside the visible bounds, 2 when either point lies outside, 4 for right-to-left
            // text. A half-visible cursor gets both 1 and 2.
            int flags = 0;
            if (isLeftVisible || isTopVisible) {
                flags = 1;
            }
            if (!isLeftVisible || !isTopVisible) {
                flags |= 2;
            }
            if (compositionPreviewRtl != 0) {
                flags |= 4;
            }
            float startY = bounds.top;
            float endY = bounds.bottom;
            builder.setInsertionMarkerLocation(startX, startY, endY, endY, flags);
        }
        if (composing) {
            int compositionStart;
            // Without a composition both ends are -1, which fails the start >= 0 test below, so no
            // composing text or character bounds are sent.
            if (composition != null) {
                compositionStart = TextIndex.start(composition.packedValue);
            } else {
                compositionStart = -1;
            }
            int compositionEnd;
            if (composition != null) {
                compositionEnd = TextIndex.end(composition.packedValue);
            } else {
                compositionEnd = -1;
            }
            // An empty or reversed composition is skipped, for example start 5 with end 5.
            if (compositionStart >= 0 && compositionStart < compositionEnd) {
                builder.setComposingText(compositionStart, textLayoutResult.text.chars.subSequence(compositionStart, compositionEnd));
                int transformedStart = transformedText.map(compositionStart);
                int transformedEnd = transformedText.map(compositionEnd);
                // Four floats per transformed character (left, top, right, bottom). For example, a
                // composition that maps to 10..13 gets a 12-float array, and fillBounds writes the
                // rectangles for that range into it.
                float[] charBounds = new float[(transformedEnd - transformedStart) * 4];
                paragraphs.fillBounds(ChangedFlags.packRange(transformedStart, transformedEnd), charBounds);
                for (int index = compositionStart; index < compositionEnd; index++) {
                    int transformedIndex = transformedText.map(index);
                    // Each original index is mapped to its transformed position and offset from
                    // transformedStart; in the 10..13 example, transformed index 12 reads floats 8
                    // to 11.
                    int start = (transformedIndex - transformedStart) * 4;
                    float charLeft = charBounds[start];
                    float charTop = charBounds[start + 1];
                    float charRight = charBounds[start + 2];
                    float charBottom = charBounds[start + 3];
                    // Bit 1 survives only when the character rectangle overlaps the visible bounds
                    // on both axes; each failed comparison below clears it again.
                    int order = 0;
                    if (includeComposingRegion.left < charRight) {
                        order = 1;
                    }
                    if (!(charLeft < includeComposingRegion.right)) {
                        order = 0;
                    }
                    if (!(top < charBottom)) {
                        order = 0;
                    }
                    if (!(charTop < bottom)) {
                        order = 0;
                    }
                    // Bit 2 marks a character whose top-left or bottom-right corner lies outside
                    // the visible bounds.
                    if (!BackHandler.containsPoint(includeComposingRegion, charLeft, charTop) || !BackHandler.containsPoint(includeComposingRegion, charRight, charBottom)) {
                        order |= 2;
                    }
                    dr1 characterPreview = editText.directionAt(transformedIndex);
                    if (characterPreview == dr1.Rtl) {
                        order |= 4;
                    }
                    builder.addCharacterBounds(index, charLeft, charTop, charRight, charBottom, order);
                }
            }
        }
        if (editorBounds) {
            EditorBoundsInfo.Builder previewModifier = new EditorBoundsInfo.Builder();
            previewModifier.setEditorBounds(BoundsHelper.toRectF(decorationBox));
            builder.setEditorBoundsInfo(previewModifier.setHandwritingBounds(BoundsHelper.toRectF(decorationBox)).build());
        }
        if (visibleLines && !includeComposingRegion.isEmpty()) {
            // With no lines, lineCount - 1 is -1, so maxLine is raised to 0 to keep the clamp
            // range valid.
            int maxLine = paragraphs.lineCount - 1;
            int firstLine = 0;
            if (maxLine < 0) {
                maxLine = 0;
            }
            // The visible range runs from the line at the top of the visible bounds to the line at
            // the bottom, each clamped into 0..maxLine; for example, a lineForY result of 7 in a
            // 5-line layout becomes 4.
            int viewportFirst = paragraphs.lineForY(top);
            int viewportLast = paragraphs.lineForY(bottom);
            int firstVisible = RangesKt.coerceIn(viewportFirst, firstLine, maxLine);
            int lastVisible = RangesKt.coerceIn(viewportLast, firstLine, maxLine);
            if (firstVisible <= lastVisible) {
                // Adds one rectangle per line from firstVisible through lastVisible inclusive,
                // taking horizontal extents from the layout and vertical ones from the line table.
                while (true) {
                    float visibleLeft = editText.lineLeft(firstVisible);
                    float visibleTop = paragraphs.lineTop(firstVisible);
                    float visibleRight = editText.lineRight(firstVisible);
                    float visibleBottom = paragraphs.lineBottom(firstVisible);
                    builder.addVisibleLineBounds(visibleLeft, visibleTop, visibleRight, visibleBottom);
                    if (firstVisible != lastVisible) {
                        firstVisible++;
                    } else {
                        break;
                    }
                }
            }
        }
        CursorAnchorInfo info = builder.build();
        Object infoService = ownerLazy.getValue();
        InputMethodManager manager = (InputMethodManager) infoService;
        manager.updateCursorAnchorInfo(view, info);
        this.updateRequested = false;
    }

}
