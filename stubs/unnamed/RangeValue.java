// Stand-in for a half-open float range [lower, upper) as ConstantMappingLambda case 16 prints it.
package unnamed;

public class RangeValue {
    public final float lower;
    public final float upper;

    public RangeValue(float lower, float upper) {
        this.lower = lower;
        this.upper = upper;
    }
}
