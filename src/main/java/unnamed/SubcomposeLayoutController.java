/*
 * Holds the measure policy and three t72 helpers built with tags 2, 0 and 1, plus an ew0 state.
 * requireState reports through uc.r when that state is unset.
 */
package unnamed;

public final class SubcomposeLayoutController {
    public ew0 state;
    public final x72 measurePolicy;
    public final t72 precomposeSlots;
    public final t72 activeSlots;
    public final t72 reusableSlots;

    public SubcomposeLayoutController(x72 measurePolicy) {
        this.measurePolicy = measurePolicy;
        this.precomposeSlots = new t72(this, 2);
        this.activeSlots = new t72(this, 0);
        this.reusableSlots = new t72(this, 1);
    }

    public final ew0 requireState() {
        ew0 state = this.state;
        if (state == null) {
            uc.r("SubcomposeLayoutState is not attached to SubcomposeLayout");
        }
        return state;
    }
}
