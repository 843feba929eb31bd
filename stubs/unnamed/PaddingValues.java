// Stands in for Compose foundation's PaddingValues(start, top, end, bottom) (PaddingValuesImpl, dp values).
// hh1 and EdgePadding are the same class under the names other files give it.
package unnamed;

public class PaddingValues implements Extent {
    public final float start;
    public final float top;
    public final float end;
    public final float bottom;

    public PaddingValues(float start, float top, float end, float bottom) {
        if (start < 0f || top < 0f || end < 0f || bottom < 0f) {
            throw new IllegalArgumentException("Padding must be non-negative");
        }
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
    }

    /** calculateLeftPadding: start in a left-to-right layout, end otherwise. */
    @Override
    public float measureMin(av0 layoutDirection) {
        return layoutDirection == av0.Ltr ? start : end;
    }

    /** calculateRightPadding. */
    @Override
    public float measureMax(av0 layoutDirection) {
        return layoutDirection == av0.Ltr ? end : start;
    }

    @Override
    public float getMin() {
        return top;
    }

    @Override
    public float getMax() {
        return bottom;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof PaddingValues)) return false;
        PaddingValues o = (PaddingValues) other;
        return start == o.start && top == o.top && end == o.end && bottom == o.bottom;
    }

    @Override
    public int hashCode() {
        return ((Float.hashCode(start) * 31 + Float.hashCode(top)) * 31 + Float.hashCode(end)) * 31
                + Float.hashCode(bottom);
    }

    @Override
    public String toString() {
        return "PaddingValues(start=" + start + ".dp, top=" + top + ".dp, end=" + end + ".dp, bottom=" + bottom + ".dp)";
    }
}
