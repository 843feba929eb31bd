package unnamed;

import kotlin.Unit;

/** The restart block of renderTopBar: it calls it again with the resolved arguments. */
public final class if2 implements ek0 {
    public String d;
    public f61 e;
    public long f;
    public long g;
    public String h;
    public long i;
    public aq j;
    public fk0 k;
    public yd0 l;
    public boolean m;
    public float n;
    public float o;
    public float p;
    public ek0 q;
    public int r;
    public int s;

    @Override
    public Object g(Object composer, Object changed) {
        ComposeHelpersKt.renderTopBar(d, e, f, g, h, i, j, k, l, m, n, o, p, q, (xk0) composer, ChangedFlags.updateChangedFlags(r | 1), s);
        return Unit.INSTANCE;
    }
}
