/*
 * Reserves space inside Android text and draws nothing there. getSize records the paint's font
 * metrics, computes the width and height by rounding up a zero size, and widens the caller's
 * metrics so the line can hold that height. The width and height getters pass a message to
 * LogUtil.checkState until getSize has run.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.style.ReplacementSpan;

/** A span that reserves space in the text without drawing anything. */
public final class PlaceholderSpan extends ReplacementSpan {
    public Paint.FontMetricsInt fontMetrics;
    public int width;
    public int height;
    /**
     * Set by getSize; while it is false, the layout getters pass a message to LogUtil.checkState.
     */
    public boolean laidOut;

    public final Paint.FontMetricsInt getFontMetrics() {
        Paint.FontMetricsInt fontMetricsInt = this.fontMetrics;
        if (fontMetricsInt != null) return fontMetricsInt;
        // A null fontMetrics is passed to throwUninitialized; if that call returns, throw null
        // raises a NullPointerException.
        ActionConstants.throwUninitialized("fontMetrics");
        throw null;
    }

    public final int getLayoutWidth() {
        if (!laidOut) LogUtil.checkState("PlaceholderSpan is not laid out yet.");
        return width;
    }

    public final int getLayoutHeight() {
        if (!laidOut) LogUtil.checkState("PlaceholderSpan is not laid out yet.");
        return height;
    }

    @Override // android.text.style.ReplacementSpan
    public final void draw(Canvas canvas, CharSequence charSequence, int i, int i2, float f, int i3, int i4, int i5, Paint paint) {
    }

    @Override // android.text.style.ReplacementSpan
    public final int getSize(Paint paint, CharSequence charSequence, int i, int i2, Paint.FontMetricsInt fontMetricsInt) {
        laidOut = true;
        paint.getTextSize();
        fontMetrics = paint.getFontMetricsInt();
        // Ascent is negative above the baseline, so a line of valid height has a descent greater
        // than its ascent.
        boolean validHeight = getFontMetrics().descent > getFontMetrics().ascent;
        if (!validHeight) LogUtil.checkValid("Invalid fontMetrics: line height can not be negative.");
        // Both dimensions are rounded up from 0.0, which gives a width and height of 0.
        float height = 0.0f;
        this.width = (int) (float) Math.ceil(height);
        this.height = (int) (float) Math.ceil(height);
        if (fontMetricsInt != null) {
            fontMetricsInt.ascent = getFontMetrics().ascent;
            fontMetricsInt.descent = getFontMetrics().descent;
            fontMetricsInt.leading = getFontMetrics().leading;
            // Moves the ascent up to at least the span's height above the baseline: with height 20
            // and ascent -15 it becomes -20, and with height 0 it stays as read.
            if (fontMetricsInt.ascent > (-getLayoutHeight()))
                fontMetricsInt.ascent = (-getLayoutHeight());
            // Widens top and bottom so they still cover the possibly changed ascent and the
            // descent.
            fontMetricsInt.top = Math.min(getFontMetrics().top, fontMetricsInt.ascent);
            fontMetricsInt.bottom = Math.max(getFontMetrics().bottom, fontMetricsInt.descent);
        }
        return getLayoutWidth();
    }
}
