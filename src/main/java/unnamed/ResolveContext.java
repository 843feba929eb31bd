package unnamed;

/**
 * Compose foundation's SelectionLayout: the selectables a selection gesture covers and where its
 * handles are. Implementations give the get* methods; the short methods are the names the
 * selection adjustment code (SelectionResolver, ComposeUtils, LineOffsetResolver) reads the same
 * values by.
 */
public interface ResolveContext {
    boolean isStartHandle();

    /** The info of the selectable that holds the start handle. */
    SelectionInfo getAnchorInfo();

    /** The selection before this gesture step, or null. */
    SegmentPair getStartHandleInfo();

    /** The info of the selectable that holds the end handle. */
    SelectionInfo getEndHandleInfo();

    /** The info of the selectable the moving handle is in. */
    SelectionInfo getFocusInfo();

    /** The slot of the start handle. */
    int getStartOffset();

    /** Whether a selection must be computed again for this layout (true unless it equals other). */
    boolean isSameLayout(ResolveContext other);

    /** The per-selectable selections of selection, keyed by selectable id. */
    SelectionMap applyConstraints(SegmentPair selection);

    /** The slot of the end handle. */
    int getEndOffset();

    /** The info of the last selectable. */
    SelectionInfo getSelectableInfo();

    CrossingState getCrossing();

    /** Calls visitor for each selectable between the first and the last. */
    void onLayoutChanged(BodyLambda visitor);

    /** The number of selectables. */
    int getSliceCount();

    default CrossingState crossingState() {
        return getCrossing();
    }

    default CrossingState crossStatus() {
        return getCrossing();
    }

    default SelectionInfo startInfo() {
        return getAnchorInfo();
    }

    default SelectionInfo endInfo() {
        return getEndHandleInfo();
    }

    default SegmentPair previousSelection() {
        return getStartHandleInfo();
    }

    /** The last selectable's info (the one whose text length ends a whole-text selection). */
    default SelectionInfo currentInfo() {
        return getSelectableInfo();
    }

    /** The info of the selectable the moving handle is in. */
    default SelectionInfo selectionInfo() {
        return getFocusInfo();
    }

    default void forEachSelectable(BodyLambda visitor) {
        onLayoutChanged(visitor);
    }

    default int selectableCount() {
        return getSliceCount();
    }

    default int startSlot() {
        return getStartOffset();
    }

    default int endSlot() {
        return getEndOffset();
    }

    /**
     * Whether the moving handle is the start handle; the line snapping (LineOffsetResolver) reads it
     * under this name.
     */
    default boolean isRtl() {
        return isStartHandle();
    }
}
