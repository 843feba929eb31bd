// Stands in for Compose UI's HorizontalAlignmentLine: a named line (a baseline) that a layout reports to its
// parent; merger combines two positions of the line (min for FirstBaseline, max for LastBaseline).
package unnamed;

import kotlin.jvm.functions.Function2;

public final class AlignmentLine {
    public final Function2<Integer, Integer, Integer> merger;

    public AlignmentLine(Function2<Integer, Integer, Integer> merger) {
        this.merger = merger;
    }

    /** The line's position when two children report it at position1 and position2. */
    public int merge(int position1, int position2) {
        return merger.invoke(position1, position2);
    }
}
