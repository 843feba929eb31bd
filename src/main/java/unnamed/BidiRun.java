/*
 * Mutable value type for a run from start to end with a right-to-left flag; equals and hashCode
 * both use all three fields.
 */
package unnamed;

public final class BidiRun {
    public int start;
    public int end;
    public boolean isRtl;

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof BidiRun)) return false;
        BidiRun bidiRun = (BidiRun) o;
        if (start != bidiRun.start) return false;
        if (end != bidiRun.end) return false;
        return isRtl == bidiRun.isRtl;
    }

    @Override
    public final int hashCode() {
        // Changing a field after the run is stored in a hashed collection changes its hash, so
        // lookups then miss it.
        int result = Integer.hashCode(start) * 31;
        int combined = HashCodes.combine(end, result, 31);
        return Boolean.hashCode(isRtl) + combined;
    }

    @Override
    public final String toString() {
        return "BidiRun(start=" + start + ", end=" + end + ", isRtl=" + isRtl + ")";
    }

}
