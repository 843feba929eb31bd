// The restart block of FlipStatusUtilsKt.renderStatusCard (miuix's Switch): the composer runs it to compose the
// switch again with the same arguments (d checked, e onCheckedChange, f modifier, g colours, h enabled, i the
// changed flags).
package unnamed;

import kotlin.Unit;

public final class StatusCardRestart implements ek0 {
    public boolean d;
    public ak0 e;
    public f61 f;
    public SwitchColors g;
    public boolean h;
    public int i;

    @Override
    public Object g(Object composer, Object changed) {
        FlipStatusUtilsKt.renderStatusCard(d, e, f, g, h, (xk0) composer, ChangedFlags.update(i | 1));
        return Unit.INSTANCE;
    }
}
