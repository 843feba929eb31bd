package unnamed;

import android.view.View;
import android.view.ViewGroup;

/**
 * The flip home's stock widget pager shown as an expanded panel over the cover column. show()
 * places it inside the root's original top and bottom padding and reveals it; the first drawn
 * frame runs onFirstFrame (DrawCallback kind 1); gestures drag it up to close.
 */
public final class WidgetPanel {
    public View pager;
    public Runnable onClose;
    public Runnable onFirstFrame;
    public PanelGestures gestures;
    public DrawCallback drawCallback;
    public boolean open;
    /** The colours changed while open; the pager redraws with the new palette. */
    public boolean restyle;
    public boolean firstFramePending;
    public int rotation;
    public int height;
    public int topInset;
    public int bottomInset;

    public void show(int rotation, int height, int topInset, int bottomInset) {
        this.rotation = rotation;
        this.height = height;
        this.topInset = topInset;
        this.bottomInset = bottomInset;
        open = true;
        if (!firstFramePending) {
            firstFramePending = true;
            pager.getViewTreeObserver().addOnPreDrawListener(drawCallback);
        }
        sync();
    }

    /** Re-applies the open panel's placement and visibility after the host touched the pager. */
    public void sync() {
        if (!open) return;
        ViewGroup.LayoutParams params = pager.getLayoutParams();
        if (params instanceof ViewGroup.MarginLayoutParams margins
                && (margins.topMargin != topInset || margins.bottomMargin != bottomInset)) {
            margins.topMargin = topInset;
            margins.bottomMargin = bottomInset;
            pager.setLayoutParams(margins);
        }
        pager.setVisibility(View.VISIBLE);
        pager.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_AUTO);
        if (!gestures.dragging) {
            pager.setTranslationY(0f);
        }
        if (restyle) {
            restyle = false;
            pager.invalidate();
        }
    }

    /** Returns a released drag to rest, unless the gesture closed the panel. */
    public void settle() {
        if (!open || gestures.dragging || pager.getTranslationY() == 0f) return;
        pager.animate().translationY(0f).setDuration(gestures.lastDuration).start();
    }

    public void dismiss() {
        open = false;
        if (firstFramePending) {
            firstFramePending = false;
            pager.getViewTreeObserver().removeOnPreDrawListener(drawCallback);
        }
        pager.animate().cancel();
        pager.setTranslationY(0f);
        pager.setVisibility(View.GONE);
        pager.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS);
        gestures.dragging = false;
    }
}
