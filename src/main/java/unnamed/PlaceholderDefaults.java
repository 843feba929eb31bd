/*
 * Provides one shared hy0 default, built from an empty py0 measure, vertical orientation, a
 * coroutine scope on jc0.d, a density from mm.e of 1 and 1, and constraints from is.b.
 * rememberState restores a LayoutInfoHolder through pm1.G with LayoutInfoHolder.Saver and no
 * inputs.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

public abstract class PlaceholderDefaults {
    public static final hy0 DefaultParams;

    static {
        py0 emptyMeasure = new py0(0);
        VarHandle.storeStoreFence();
        wf1 orientation = wf1.Vertical;
        CoroutineScope scope = CoroutineScopeKt.CoroutineScope(jc0.d);
        k50 density = mm.e(1.0F, 1.0F);
        long constraints = is.b(0, 0, 0, 0, 15);
        DefaultParams = new hy0(null, 0, false, 0.0F, emptyMeasure, 0.0F, false, scope, density, constraints, lc0.d, 0, 0, 0, orientation, 0, 0);
    }

    public static final LayoutInfoHolder rememberState(xk0 composer) {
        Object[] inputs = new Object[0];
        tq0 saver = LayoutInfoHolder.Saver;
        // The bj0 factory is rebuilt only when these checks report a change or nothing is
        // remembered yet; otherwise the cached one is reused.
        boolean invalid = composer.d(0) | composer.d(0);
        Object factory = composer.M();
        if (invalid || factory == gr.a) {
            factory = new bj0(6);
            VarHandle.storeStoreFence();
            composer.j0(factory);
        }
        return (LayoutInfoHolder) pm1.G(inputs, saver, (pj0) factory, composer, 0);
    }
}
