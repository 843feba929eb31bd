package unnamed;

/**
 * Compose foundation's MouseSelectionObserver: what a text field does for mouse selection
 * gestures. Positions are packed Offsets; each call returns whether the gesture was taken.
 */
public interface SelectionHandler {
    /** onExtendDrag: a shift-drag extends the selection to position. */
    boolean selectWordAt(long position);

    /** onDrag: the mouse drag moved to position. */
    boolean moveCursor(long position, SelectionResolver adjustment);

    /** onExtend: a shift-click extends the selection to position. */
    boolean collapseSelectionAt(long position);

    /** onStart: a press at position starts a selection; clickCount counts the clicks of a multi-click. */
    boolean startSelectionAt(long position, SelectionResolver adjustment, int clickCount);

    /** onDragDone: the mouse gesture ended. */
    void flushPending();
}
