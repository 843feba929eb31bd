// Stands in for Compose animation-core's Animations (the per-dimension float specs of a vectorized spec), as a merged
// lambda of the shortened build (kind 18 = one spec for every dimension): get(index) is source.
package unnamed;

public final class AnimationsHolder {
    public final int kind;
    public final boolean flag;

    /** The float spec every dimension uses (a FloatSpec), or the decay spec of a decay animation. */
    public Object source;

    public AnimationsHolder(int kind, boolean flag) {
        this.kind = kind;
        this.flag = flag;
    }

    public FloatSpec get(int index) {
        return (FloatSpec) source;
    }
}
