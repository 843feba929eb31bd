/*
 * Scans ranges reported through matches and keeps the first half-open range [start, end) that
 * contains targetIndex. matchStart and matchEnd stay -1 when no such range is seen. getResult
 * returns the finder itself.
 */
package unnamed;

public final class MatchRangeFinder implements CharSequenceFilter
{
    public int matchStart;
    public int matchEnd;
    public final int targetIndex;
    
    public MatchRangeFinder(final int targetIndex) {
        this.targetIndex = targetIndex;
        this.matchStart = -1;
        this.matchEnd = -1;
    }
    
    @Override
    public final Object getResult() {
        return this;
    }
    
    // Records the range holding the target index and stops; keeps going while ranges end before it
    @Override
    public final boolean matches(final CharSequence charSequence, final int n, final int matchEnd, final MetadataItem metadataItem) {
        final int targetIndex = this.targetIndex;
        // With target 5, the range [0,3) continues the scan and [3,7) is recorded and stops it. A
        // range [6,9) seen first stops the scan without recording anything, because 9 > 5.
        if (n <= targetIndex && targetIndex < matchEnd) {
            this.matchStart = n;
            this.matchEnd = matchEnd;
            return false;
        }
        return matchEnd <= targetIndex;
    }
}
