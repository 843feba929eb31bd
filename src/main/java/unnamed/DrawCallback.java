package unnamed;

import android.view.ViewGroup;
import android.view.ViewTreeObserver;

/**
 * Pre-draw callbacks of the flip-home module. Kind 0: a BlurFillController's host is about to
 * draw; when the host moved in its window since the last frame, the new offset is recorded and an
 * existing fill is prepared again at the new place. Kind 1: a WidgetPanel's pager draws its first
 * frame; the panel's onFirstFrame runs once and the callback removes itself.
 */
public final class DrawCallback implements ViewTreeObserver.OnPreDrawListener {
    public final int kind;
    public Object owner;

    public DrawCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean onPreDraw() {
        if (kind == 0) {
            BlurFillController controller = (BlurFillController) owner;
            ViewGroup host = controller.owner == null ? null : controller.owner.get();
            if (host != null && controller.location != null) {
                int[] location = controller.location;
                host.getLocationInWindow(location);
                if (location[0] != controller.offsetX || location[1] != controller.offsetY) {
                    controller.offsetX = location[0];
                    controller.offsetY = location[1];
                    if (controller.hasFill) {
                        controller.prepareFill();
                    }
                }
            }
            return true;
        }
        WidgetPanel panel = (WidgetPanel) owner;
        panel.pager.getViewTreeObserver().removeOnPreDrawListener(this);
        panel.firstFramePending = false;
        Runnable first = panel.onFirstFrame;
        if (first != null && panel.open) {
            first.run();
        }
        return true;
    }
}
