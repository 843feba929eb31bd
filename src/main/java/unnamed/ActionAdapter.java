/*
 * Turns a two-argument callback into a render call: g passes the stored target and context, plus
 * its first argument cast to xk0, to renderContent with fixed changed flags, then returns the
 * shared Unit value.
 */
package unnamed;

import kotlin.Unit;

public final class ActionAdapter implements ek0 {
    public ComposableHost target;
    public Producer context;
    public final int kind;

    public ActionAdapter(int i) {
        this.kind = i;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        int i = this.kind;
        Unit unit = ph2.a;
        // Both branches do the same work, so the kind given at construction does not change the
        // result, and the second argument is never read.
        switch (i) {
            case 0:
                ComposableHost composableHost = this.target;
                Producer block = this.context;
                composableHost.renderContent(block, (xk0) obj, ChangedFlags.of(7));
                return unit;
            default:
                ComposableHost composableHost2 = this.target;
                Producer block2 = this.context;
                composableHost2.renderContent(block2, (xk0) obj, ChangedFlags.of(7));
                return unit;
        }
    }
}
