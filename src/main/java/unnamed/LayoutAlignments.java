/*
 * Resolves a start and an end text alignment once, when the class loads, from the platform's
 * Layout.Alignment constants, so callers read fixed fields instead of searching.
 */
package unnamed;

import android.text.Layout;

public abstract class LayoutAlignments {

    public static final Layout.Alignment startAlignment;

    public static final Layout.Alignment endAlignment;

    // ALIGN_LEFT and ALIGN_RIGHT are looked up by name; each falls back to ALIGN_NORMAL.
    static {
        Layout.Alignment tempStart = Layout.Alignment.ALIGN_NORMAL;
        Layout.Alignment tempEnd = Layout.Alignment.ALIGN_NORMAL;
        Layout.Alignment[] alignments = Layout.Alignment.values();
        // The scan visits every constant. If a name is absent, the matching field keeps
        // ALIGN_NORMAL rather than staying null.
        for (int i = 0, size = alignments.length; i < size; i++) {
            Layout.Alignment alignment = alignments[i];
            if (ActionConstants.isEqual(alignment.name(), "ALIGN_LEFT")) {
                tempStart = alignment;
            } else if (ActionConstants.isEqual(alignment.name(), "ALIGN_RIGHT")) {
                tempEnd = alignment;
            }
        }
        // Both finals are assigned once, after the loop, because a final field can't be reassigned
        // inside it.
        startAlignment = tempStart;
        endAlignment = tempEnd;
    }
}
