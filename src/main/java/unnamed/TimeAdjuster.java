/*
 * Records the position on the shared ScrollLogic, then sends the scroll either through the
 * overscroll handler or straight to performScroll.
 */
package unnamed;

public final class TimeAdjuster {
    public ScrollLogic scrollController;

    public final long scroll(int position, long originalTime) {
        ScrollLogic controller = this.scrollController;
        // This is stored before the branch because the overscroll path reads
        // controller.scrollSource rather than the parameter.
        controller.scrollSource = position;
        OverscrollHandler overscroll = controller.overscroll;
        // Overscroll only takes part while the content can still scroll in some direction
        if (overscroll != null && (controller.scrollableState.canScrollForward() || controller.scrollableState.canScrollBackward())) {
            return overscroll.applyToScroll(originalTime, controller.scrollSource, controller.scrollForOverscroll);
        }
        // Used when there is no overscroll handler, or when the content can scroll neither forward
        // nor backward.
        return controller.performScroll(controller.scrollScope, originalTime, position);
    }
}
