/*
 * Filter that matches one exact piece of text: hasTargetUid compares the given message slice with
 * text, marks the item and returns false on a match, and returns true otherwise. Mode 0 from the
 * no-argument constructor makes toString fall back to Object's.
 */
package unnamed;

import android.text.TextUtils;

public final class ExactTextFilter implements TextFilter {
    public final int mode;
    public String text;

    public ExactTextFilter(String text) {
        mode = 1;
        this.text = text;
    }

    @Override
    public Object value() {
        return this;
    }

    @Override
    public boolean hasTargetUid(CharSequence messageText, int removed,
                                int repaired, MetadataItem port) {
        if (TextUtils.equals(messageText.subSequence(removed, repaired), text)) {
            // Keeps the two low flag bits and sets 4, e.g. 11 becomes 7.
            port.flags = port.flags & 3 | 4;
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        switch (mode) {
            case 1:
                return "<" + text + ">";
            default:
                return super.toString();
        }
    }

    public ExactTextFilter() {
        mode = 0;
    }
}
