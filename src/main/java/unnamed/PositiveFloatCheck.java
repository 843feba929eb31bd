/*
 * Reports whether a float argument is strictly greater than zero. g puts the float into a fresh
 * instance through o and runs q on it, and q passes its input to Dimens2.throwOnFailure before
 * comparing.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class PositiveFloatCheck extends f82 implements ek0 {
    public float value;

    @Override
    public final Object g(Object obj, Object continuation) {
        float floatValue = ((Number) obj).floatValue();
        return ((PositiveFloatCheck) o((Continuation) continuation, floatValue)).q(ph2.a);
    }

    @Override
    public final Continuation o(Continuation continuation, Object obj) {
        PositiveFloatCheck positiveFloatCheck = new PositiveFloatCheck(2, continuation);
        positiveFloatCheck.value = ((Number) obj).floatValue();
        return positiveFloatCheck;
    }

    @Override
    public final Object q(Object obj) {
        Dimens2.throwOnFailure(obj);
        // 0.0f, -0.0f and NaN all give false; 0.5f gives true.
        return Boolean.valueOf(value > 0.0f);
    }

    public PositiveFloatCheck(int i, Continuation continuation) {
        super(i, continuation);
    }
}
