// Stand-in for the mutable float range (start and end) that a FloatRangeApplier fills from two animations.
package unnamed;

public interface FloatRange {
    void setStart(float start);

    void setEnd(float end);
}
