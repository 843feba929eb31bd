package unnamed;

import kotlin.Unit;

/**
 * The restart block of renderLargeTopBar: it calls it again with the resolved arguments (no changed bits are
 * captured, so only the forced bit is passed).
 */
public final class jf2 implements ek0 {
    public String d;
    public f61 e;
    public long f;
    public long g;
    public String h;
    public long i;
    public String j;
    public long k;
    public ek0 l;
    public fk0 m;
    public yd0 n;
    public boolean o;
    public float p;
    public float q;
    public float r;
    public ek0 s;

    @Override
    public Object g(Object composer, Object changed) {
        ComposeHelpersKt.renderLargeTopBar(d, e, f, g, h, i, j, k, l, m, n, o, p, q, r, s, (xk0) composer,
                ChangedFlags.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
