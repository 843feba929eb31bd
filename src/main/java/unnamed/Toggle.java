package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Compose foundation's ScrollableState under the member names some files use: isPressed is
 * canScrollForward, isEnabled isScrollInProgress, isChecked canScrollBackward, drag is scroll and
 * dispatchFling dispatchRawDelta. The ScrollableController names (the same interface under its
 * other name) are bridged onto them.
 */
public interface Toggle extends ScrollableController {
    boolean isPressed();

    boolean isEnabled();

    boolean isChecked();

    /** scroll(priority, block): a suspend function; block is a ScrollScope suspend lambda. */
    Object drag(MutationPriority priority, ek0 block, ContinuationBase continuation);

    float dispatchFling(float delta);

    @Override
    default boolean canScrollForward() {
        return isPressed();
    }

    @Override
    default boolean isScrollInProgress() {
        return isEnabled();
    }

    @Override
    default boolean canScrollBackward() {
        return isChecked();
    }

    @Override
    default Object scroll(MutationPriority priority, Function2 block, ContinuationBase continuation) {
        ek0 body = block instanceof ek0 ? (ek0) block : block::invoke;
        return drag(priority, body, continuation);
    }

    @Override
    default float dispatchRawDelta(float delta) {
        return dispatchFling(delta);
    }
}
