package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * A merged composable lambda: the calibration entries of the TRIO and CAMERA screens (ActionDispatcher4:
 * kinds 0/1, over the Controls and the two gates over the animation state). Bodies not in the first
 * commit.
 */
public final class CalibrationContent implements Function3<Object, Object, Object, Object> {
    public final int kind;
    public Controls first;
    public ActionOwnerHolder second;
    public ActionOwnerHolder third;

    public CalibrationContent(int kind) {
        this.kind = kind;
    }

    /** The item's content (scope, composer, changed flags): body not in the first commit, so it emits nothing. */
    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        return Unit.INSTANCE;
    }
}
