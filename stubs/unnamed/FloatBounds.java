// A closed float range (Kotlin's ClosedFloatingPointRange as the slider keeps its value range): lower..upper.
package unnamed;

public final class FloatBounds {
    public final float lower;
    public final float upper;

    public FloatBounds(float lower, float upper) {
        this.lower = lower;
        this.upper = upper;
    }
}
