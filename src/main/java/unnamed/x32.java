// The per-frame block of a snapping fling's animation (Compose foundation's snap fling behaviour), kinds of a
// merged lambda: 0 follows a decay, 1 an animation to a target. e is the target offset, f the offset consumed so
// far, g the scroll scope that consumes each step, h the callback told each consumed step.
package unnamed;

import kotlin.Unit;

public final class x32 implements ak0 {
    public final int kind;
    public float e;
    public eq1 f;
    public kw1 g;
    public ak0 h;

    public x32(int kind) {
        this.kind = kind;
    }

    /** value.coerceToTarget(target): 0 for a 0 target, else value kept from passing the target. */
    private static float coerceToTarget(float value, float target) {
        if (target == 0.0f) {
            return 0.0f;
        }
        return target > 0.0f ? Math.min(value, target) : Math.max(value, target);
    }

    @Override
    public Object i(Object argument) {
        ab scope = (ab) argument;
        float value = ((Number) scope.e.getValue()).floatValue();
        if (kind == 0) {
            // A decay that reaches the target stops there.
            if (Math.abs(value) >= Math.abs(e)) {
                float finalValue = coerceToTarget(value, e);
                FlipStatusUtilsKt.updateValueSafely(scope, g, h, finalValue - f.d);
                scope.a();
                f.d = finalValue;
            } else {
                FlipStatusUtilsKt.updateValueSafely(scope, g, h, value - f.d);
                f.d = value;
            }
        } else {
            float realValue = coerceToTarget(value, e);
            FlipStatusUtilsKt.updateValueSafely(scope, g, h, realValue - f.d);
            if (realValue != value) {
                scope.a();
            }
            f.d = realValue;
        }
        return Unit.INSTANCE;
    }
}
