/*
 * FrameLayout that notifies a LayoutCallback every time its own layout pass finishes.
 */
package unnamed;

import android.content.Context;
import android.widget.FrameLayout;

public final class LayoutNotifyingFrameLayout extends FrameLayout {
   public final LayoutCallback layoutListener;

   public LayoutNotifyingFrameLayout(LayoutCallback layoutListener, Context context) {
      super(context);
      this.layoutListener = layoutListener;
   }

   @Override
   public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
      // super runs first, so the children are already positioned when onLayoutDone fires.
      super.onLayout(changed, left, top, right, bottom);
      this.layoutListener.onLayoutDone();
   }
}
