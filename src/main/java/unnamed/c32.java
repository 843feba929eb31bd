package unnamed;

import java.util.List;
import kotlin.Unit;

/** The restart block of offsetSliders: it calls it again with the captured arguments. */
public final class c32 implements ek0 {
    public f61 d;
    public List<?> e;
    public int f;
    public ak0 g;
    public boolean h;
    public tu0 i;
    public float j;
    public pj0 k;
    public l30 l;
    public pj0 m;
    public boolean n;
    public ak0 o;
    public int p;

    @Override
    public Object g(Object composer, Object changed) {
        ComposeHelpersKt.offsetSliders(d, e, f, g, h, i, j, k, l, m, n, o, (xk0) composer, ChangedFlags.updateChangedFlags(p | 1));
        return Unit.INSTANCE;
    }
}
