// Stand-in for Compose's ScrollableState: a state that scroll gestures and scroll calls move.
package unnamed;

import kotlin.jvm.functions.Function2;

public interface ScrollableController {
    boolean canScrollForward();

    boolean isScrollInProgress();

    boolean canScrollBackward();

    /** Runs block (a ScrollScope suspend lambda) with the given priority; a suspend function. */
    Object scroll(MutationPriority priority, Function2 block, ContinuationBase continuation);

    float dispatchRawDelta(float delta);
}
