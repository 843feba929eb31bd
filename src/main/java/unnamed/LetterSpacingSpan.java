/*
 * Sets the same letterSpacing on the paint for both drawing and measuring, so measured widths
 * match the drawn text; the field is read on every call.
 */
package unnamed;

import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

/**
 * 调整文字字间距的 Span。
 * 绘制与测量时都调用 {@link android.text.TextPaint#setLetterSpacing(float)}。
 */
public final class LetterSpacingSpan extends MetricAffectingSpan {

    /** 字间距（em 单位，相对于字号）。 */
    public float letterSpacing;

    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setLetterSpacing(this.letterSpacing);
    }

    @Override
    public void updateMeasureState(TextPaint textPaint) {
        textPaint.setLetterSpacing(this.letterSpacing);
    }
}
