// Stand-in for the per-frame listener MultiStepCoroutine hands to AnimatableState.runAnimation (kind 2 of a
// merged lambda; the other kinds are not used here). It only keeps its controller: nothing runs per frame.
package unnamed;

import kotlin.Unit;

public final class EndListener implements BodyLambda {
    public final int kind;
    public PositionController controller;

    public EndListener(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object animatable) {
        return Unit.INSTANCE;
    }
}
