/*
 * Immutable record of one selectable's selection range. It holds the range's id, offsets and text
 * layout, and it derives cursor-based anchors and whether the range is crossed.
 */
package unnamed;

public final class SelectionInfo {
    public final long id;
    public final int slot;
    public final int start;
    public final int end;
    public final int prevOffset;
    public final TextLayoutInfo text;
    // The same values under the names the selection adjustment code reads (Compose's SelectableInfo names).
    public final long selectableId;
    public final int startOffset;
    public final int endOffset;
    public final int previousOffset;
    public final TextLayoutInfo layout;

    /**
     * The second parameter goes only into slot. The start value fills both start and startOffset,
     * and the other pairs are copied the same way.
     */
    public SelectionInfo(long id, int startOffset, int start, int end, int prevOffset, TextLayoutInfo text) {
        this.id = id;
        this.slot = startOffset;
        this.start = start;
        this.end = end;
        this.prevOffset = prevOffset;
        this.text = text;
        this.selectableId = id;
        this.startOffset = start;
        this.endOffset = end;
        this.previousOffset = prevOffset;
        this.layout = text;
    }

    /** The anchor at offset: {@link #toHandle}. */
    public final AnchorInfo anchorForOffset(int offset) {
        return toHandle(offset);
    }

    /** The anchor at offset: {@link #toHandle}. */
    public final AnchorInfo anchorAt(int offset) {
        return toHandle(offset);
    }

    public final CrossingState crossStatus() {
        return getCrossedState();
    }

    /**
     * Pairs the cursor rectangle at offset in the text layout with the offset and this id.
     */
    public final AnchorInfo toHandle(int offset) {
        return new AnchorInfo(ComposeHelpersKt.getCursorRect(this.text, offset), offset, this.id);
    }

    /**
     * For example, 2..5 is NOT_CROSSED, 5..2 is CROSSED and 4..4 is COLLAPSED.
     */
    public final CrossingState getCrossedState() {
        int i = this.start;
        int i2 = this.end;
        return i < i2 ? CrossingState.NOT_CROSSED : i > i2 ? CrossingState.CROSSED : CrossingState.COLLAPSED;
    }

    @Override
    public final String toString() {
        // Prints each end as offset-cursorRect. appendAndClose adds prevOffset and the closing
        // parenthesis.
        StringBuilder m = new StringBuilder("SelectionInfo(id=");
        m.append(this.id);
        m.append(", range=(");
        int i = this.start;
        m.append(i);
        m.append('-');
        m.append(ComposeHelpersKt.getCursorRect(this.text, i));
        m.append(',');
        int i2 = this.end;
        m.append(i2);
        m.append('-');
        m.append(ComposeHelpersKt.getCursorRect(this.text, i2));
        m.append("), prevOffset=");
        return Assertions.appendAndClose(m, this.prevOffset, ')');
    }
}
