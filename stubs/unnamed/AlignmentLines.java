// Compose UI's LookaheadDelegate alignment-line cache write (cachedAlignmentLinesMap[alignmentLine] = position) as
// IntrinsicMeasureWrapper calls it: the call passes no delegate to cache on, and the stand-in keeps no alignment-line
// cache, so the value is only accepted.
package unnamed;

public final class AlignmentLines {
    private AlignmentLines() {
    }

    public static void record(int position, Density2 alignmentLine) {
    }
}
