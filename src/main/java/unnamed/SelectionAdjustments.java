package unnamed;

/**
 * Compose foundation's SelectionAdjustment companion constants, as SelectionResolver kinds. The
 * code names some of them as ColorDefaults statics (CENTER_POLICY, TOP_POLICY); ColorDefaults is a
 * stub and cannot hold a SelectionResolver, so they live here under the same names.
 */
public final class SelectionAdjustments {
    private SelectionAdjustments() {
    }

    /** Raw offsets, no snapping (SelectionAdjustment.None). */
    public static final SelectionResolver NONE = new SelectionResolver(0);
    /** Snaps both ends to word boundaries (SelectionAdjustment.Word). */
    public static final SelectionResolver WORD = new SelectionResolver(1);
    /** Snaps both ends to line boundaries (SelectionAdjustment.Paragraph). */
    public static final SelectionResolver PARAGRAPH = new SelectionResolver(2);
    /** Moves only the dragged handle, snapping to words when it moves outward (CharacterWithWordAccelerate). */
    public static final SelectionResolver CHARACTER_WITH_WORD_ACCELERATE = new SelectionResolver(3);

    /** The mouse extend gestures of a text field (onExtend / onExtendDrag) use None. */
    public static final SelectionResolver CENTER_POLICY = NONE;
    /** Handle drags use CharacterWithWordAccelerate. */
    public static final SelectionResolver TOP_POLICY = CHARACTER_WITH_WORD_ACCELERATE;
}
