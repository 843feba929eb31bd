/*
 * Composable body that, unless the composer skips it, draws through os0.b with a modifier from
 * g22.e and 18.0 and a remembered CanvasDrawLambda. That lambda is rebuilt only when originalColor
 * or childHooked changed, or when nothing is remembered yet; otherwise the cached one is reused.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public final class ParamCallback implements ek0 {
    public boolean $childHooked;
    public long $originalColor;

    @Override
    public final Object g(Object obj, Object obj2) {
        long originalColor = this.$originalColor;
        boolean childHooked = this.$childHooked;
        xk0 composer = (xk0) obj;
        int changed = (Integer) obj2;
        if (composer.R(changed & 1, (changed & 3) != 2)) {
            f61 modifier = g22.e(c61.a, 18.0f);
            boolean invalid = composer.e(originalColor) | composer.g(childHooked);
            Object remembered = composer.M();
            if (invalid || remembered == gr.a) {
                CanvasDrawLambda drawLambda = new CanvasDrawLambda();
                remembered = drawLambda;
                drawLambda.$originalColor = originalColor;
                drawLambda.$childHooked = childHooked;
                VarHandle.storeStoreFence();
                composer.j0(remembered);
            }
            os0.b(modifier, (ak0) remembered, composer, 6);
        } else {
            composer.U();
        }
        return ph2.a;
    }
}
