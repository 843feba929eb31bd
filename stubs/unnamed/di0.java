// Compose UI text's typeface span under its short name (a merged span class, kind 1): it draws and measures the
// spanned text with the typeface e.
package unnamed;

import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

public final class di0 extends MetricAffectingSpan {
    public final int kind;
    public Object e;

    public di0(int kind) {
        this.kind = kind;
    }

    @Override
    public void updateDrawState(TextPaint paint) {
        paint.setTypeface((Typeface) e);
    }

    @Override
    public void updateMeasureState(TextPaint paint) {
        paint.setTypeface((Typeface) e);
    }
}
