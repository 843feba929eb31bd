// Stands in for emoji2's UnprecomputeTextOnModificationSpannable: the Spannable that emoji processing adds its
// spans to (built once from the first text processed).
package unnamed;

import android.text.Spannable;

public final class SpannableHolder {
    public final Spannable spannable;

    public SpannableHolder(Spannable spannable) {
        this.spannable = spannable;
    }

    public void setSpan(Object span, int start, int end, int flags) {
        spannable.setSpan(span, start, end, flags);
    }

    @Override
    public String toString() {
        return spannable.toString();
    }
}
