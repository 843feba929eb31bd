package unnamed;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import java.lang.ref.WeakReference;

/**
 * Fits the native volume dialog inside a control-center container on the cover by transforming
 * it, without touching its layout: first is the dialog (also the holder the animation hooks read),
 * second its blur frame, which must follow the dialog. The fitted transform is blended in with the
 * expand progress, so a collapsed dialog keeps its native look.
 */
public final class LayoutObserverPair {
    /** One transformed view and the transform fitted for it. */
    public static final class ViewTransform {
        public final WeakReference<View> viewRef;

        public ViewTransform(View view) {
            viewRef = new WeakReference<>(view);
        }

        /** Back to the native transform, so the host measures and animates untouched values. */
        public void reset() {
            View view = viewRef.get();
            if (view != null) transform(view, 1f, 1f, 0f, 0f);
        }
    }

    public final WeakReference<ViewGroup> rootRef;
    public final ViewTransform first;
    public final /* nullable */ ViewTransform second;
    public final ViewTransform holder;
    public float scale = 1f;
    public float translationX;
    public float translationY;
    public boolean fitted;

    public LayoutObserverPair(ViewGroup root, View dialog, View blurFrame) {
        rootRef = new WeakReference<>(root);
        first = new ViewTransform(dialog);
        second = blurFrame == null || blurFrame == dialog ? null : new ViewTransform(blurFrame);
        holder = first;
    }

    /** The pair for the dialog inside root, found by the volume layout ids; null when absent. */
    public static LayoutObserverPair create(ViewGroup root, VolumeLayoutIds ids) {
        View dialog = root.findViewById(ids.dialog);
        if (dialog == null) return null;
        return new LayoutObserverPair(root, dialog, root.findViewById(ids.blurFrame));
    }

    public boolean isAttachedTo(ViewGroup root) {
        return rootRef.get() == root;
    }

    /** Sets the transform with its pivot at the view's top-left corner. */
    public static void transform(View view, float scaleX, float scaleY, float translationX, float translationY) {
        view.setPivotX(0f);
        view.setPivotY(0f);
        view.setScaleX(scaleX);
        view.setScaleY(scaleY);
        view.setTranslationX(translationX);
        view.setTranslationY(translationY);
    }

    /**
     * Fits the dialog into bounds (root coordinates): scaled down to fit, never up, centred
     * horizontally; vertically it starts at the anchor when one is given, otherwise it is centred.
     * False when the dialog is gone, not laid out or the space is empty.
     */
    public boolean apply(ViewGroup root, Rect bounds, int parentWidth, int parentHeight, View anchor) {
        View dialog = first.viewRef.get();
        if (dialog == null || !isAttachedTo(root) || bounds.isEmpty() || parentWidth <= 0 || parentHeight <= 0
                || dialog.getWidth() <= 0 || dialog.getHeight() <= 0) {
            return false;
        }
        int[] rootAt = new int[2];
        int[] dialogAt = new int[2];
        root.getLocationInWindow(rootAt);
        // The native position, without the transform this pair applied.
        View parent = (View) dialog.getParent();
        parent.getLocationInWindow(dialogAt);
        float left = dialogAt[0] - rootAt[0] + dialog.getLeft();
        float top = dialogAt[1] - rootAt[1] + dialog.getTop();
        float fit = Math.min(1f, Math.min(bounds.width() / (float) dialog.getWidth(),
                bounds.height() / (float) dialog.getHeight()));
        float targetLeft = bounds.left + (bounds.width() - dialog.getWidth() * fit) / 2f;
        float targetTop = bounds.top + (bounds.height() - dialog.getHeight() * fit) / 2f;
        if (anchor != null && anchor.isAttachedToWindow()) {
            int[] anchorAt = new int[2];
            anchor.getLocationInWindow(anchorAt);
            float anchorTop = anchorAt[1] - rootAt[1];
            targetTop = Math.max(bounds.top, Math.min(anchorTop, bounds.bottom - dialog.getHeight() * fit));
        }
        scale = fit;
        translationX = targetLeft - left;
        translationY = targetTop - top;
        fitted = true;
        return true;
    }

    /**
     * Blends the fitted transform in by progress (0 native, 1 fitted); a hidden dialog keeps its
     * native transform.
     */
    public void update(float progress, boolean visible) {
        float amount = fitted && visible ? Math.max(0f, Math.min(1f, progress)) : 0f;
        float currentScale = 1f + (scale - 1f) * amount;
        float dx = translationX * amount;
        float dy = translationY * amount;
        for (ViewTransform part : new ViewTransform[] {first, second}) {
            View view = part == null ? null : part.viewRef.get();
            if (view != null) transform(view, currentScale, currentScale, dx, dy);
        }
    }

    /** The same after the host recalculated its values under the native transform. */
    public void reapply(float progress, boolean visible) {
        update(progress, visible);
    }

    /** Puts both views back to their native transform. */
    public void release() {
        fitted = false;
        first.reset();
        if (second != null) second.reset();
    }
}
