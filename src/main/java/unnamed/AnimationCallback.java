package unnamed;

/**
 * Compose foundation's TextDragObserver under the name the code uses: told of each step of a drag
 * gesture on a text selection (a handle or the text itself). Positions and deltas are packed
 * Offsets (see OffsetValue).
 */
public interface AnimationCallback {
    /** The pointer went up without a drag (onUp). */
    void onStart();

    /** The drag ended (onStop). */
    void onFinish();

    /** The drag started past the touch slop (onStart). */
    void onRepeat();

    /** The pointer moved by delta during the drag (onDrag). */
    void onSeek(long delta);

    /** The drag was cancelled (onCancel). */
    void onCancel();

    /** The pointer went down on a handle or the text (TextDragObserver.onDown), with the adjustment to use. */
    void onFrame(long point, SelectionResolver adjustment);
}
