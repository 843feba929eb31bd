// A float range (Kotlin's ClosedFloatingPointRange start..end) as the drag panel keeps its value range.
package unnamed;

public final class ValueBounds {
    public final float start;
    public final float end;

    public ValueBounds(float start, float end) {
        this.start = start;
        this.end = end;
    }
}
