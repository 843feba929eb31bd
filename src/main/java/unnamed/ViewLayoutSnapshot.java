package unnamed;

import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * The unscaled size, margins, padding and text size of one view, so the cover scaler
 * (FontLoadTask kind 9) can scale it any number of times without compounding, and put it back at
 * scale 1.
 */
public final class ViewLayoutSnapshot {
    public final int width, height;
    public final int leftMargin, topMargin, rightMargin, bottomMargin;
    public final int paddingLeft, paddingTop, paddingRight, paddingBottom;
    public final int minimumWidth, minimumHeight;
    /** Text size in px, or 0 for a view that is not a TextView. */
    public final float textSize;

    public ViewLayoutSnapshot(View view) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        width = params == null ? ViewGroup.LayoutParams.WRAP_CONTENT : params.width;
        height = params == null ? ViewGroup.LayoutParams.WRAP_CONTENT : params.height;
        if (params instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams margins = (ViewGroup.MarginLayoutParams) params;
            leftMargin = margins.leftMargin;
            topMargin = margins.topMargin;
            rightMargin = margins.rightMargin;
            bottomMargin = margins.bottomMargin;
        } else {
            leftMargin = topMargin = rightMargin = bottomMargin = 0;
        }
        paddingLeft = view.getPaddingLeft();
        paddingTop = view.getPaddingTop();
        paddingRight = view.getPaddingRight();
        paddingBottom = view.getPaddingBottom();
        minimumWidth = view.getMinimumWidth();
        minimumHeight = view.getMinimumHeight();
        textSize = view instanceof TextView ? ((TextView) view).getTextSize() : 0f;
    }

    private static int scaled(int value, float scale) {
        return Math.round(value * scale);
    }

    /** A fixed size scaled, but never below minSize unless it was smaller to begin with. */
    private static int scaledSize(int value, float scale, float minSize) {
        if (value <= 0) return value;
        return Math.max(scaled(value, scale), Math.min(value, Math.round(minSize)));
    }

    /**
     * Writes the snapshot scaled by scale into view; MATCH_PARENT and WRAP_CONTENT stay. Fixed
     * sizes keep at least minSize (touch targets). Only changed values are written, so an unchanged
     * pass requests no layout.
     */
    public final void applyScale(View view, float scale, float minSize) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params != null) {
            boolean changed = false;
            int newWidth = scaledSize(width, scale, minSize);
            int newHeight = scaledSize(height, scale, minSize);
            if (params.width != newWidth) { params.width = newWidth; changed = true; }
            if (params.height != newHeight) { params.height = newHeight; changed = true; }
            if (params instanceof ViewGroup.MarginLayoutParams) {
                ViewGroup.MarginLayoutParams margins = (ViewGroup.MarginLayoutParams) params;
                int left = scaled(leftMargin, scale), top = scaled(topMargin, scale);
                int right = scaled(rightMargin, scale), bottom = scaled(bottomMargin, scale);
                if (margins.leftMargin != left || margins.topMargin != top
                        || margins.rightMargin != right || margins.bottomMargin != bottom) {
                    margins.setMargins(left, top, right, bottom);
                    changed = true;
                }
            }
            if (changed) view.setLayoutParams(params);
        }
        int left = scaled(paddingLeft, scale), top = scaled(paddingTop, scale);
        int right = scaled(paddingRight, scale), bottom = scaled(paddingBottom, scale);
        if (view.getPaddingLeft() != left || view.getPaddingTop() != top
                || view.getPaddingRight() != right || view.getPaddingBottom() != bottom) {
            view.setPadding(left, top, right, bottom);
        }
        int minWidth = scaledSize(minimumWidth, scale, minSize);
        int minHeight = scaledSize(minimumHeight, scale, minSize);
        if (view.getMinimumWidth() != minWidth) view.setMinimumWidth(minWidth);
        if (view.getMinimumHeight() != minHeight) view.setMinimumHeight(minHeight);
        if (textSize > 0f) {
            TextView text = (TextView) view;
            float size = textSize * scale;
            if (text.getTextSize() != size) text.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
        }
    }
}
