package unnamed;

import java.util.List;
import kotlin.Unit;

/**
 * A merged lambda class of the shortened build: kind 2 is the restart block of renderSettingsItem, which calls it
 * again with the captured arguments.
 */
public final class bv1 implements ek0 {
    public final int kind;
    public f61 e;
    public List<?> f;
    public ak0 g;
    public pj0 h;
    public int i;
    public ak0 j;
    public int k;
    public je l;
    public aq m;
    public tu0 n;

    public bv1(int kind) {
        this.kind = kind;
    }

    @Override
    public Object g(Object composer, Object changed) {
        ComposeHelpersKt.renderSettingsItem(e, f, i, g, h, j, l, n, m, (xk0) composer, ChangedFlags.updateChangedFlags(k | 1));
        return Unit.INSTANCE;
    }
}
