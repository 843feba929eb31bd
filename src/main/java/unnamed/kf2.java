/*
 * Keeps the arguments of one renderTopBarLayout call in fields d through r so that g, given a
 * composer, can make the same call again.
 */
package unnamed;

import kotlin.Unit;

/** The restart block of renderTopBarLayout: it calls it again with the captured arguments. */
public final class kf2 implements ek0 {
    public String d;
    public long e;
    public long f;
    public String g;
    public long h;
    public aq i;
    public aq j;
    public float k;
    public float l;
    public float m;
    public f61 n;
    public boolean o;
    public ek0 p;
    public int q;
    public int r;

    @Override
    public Object g(Object composer, Object changed) {
        // q | 1 sets bit 0 on the first changed-flags word only, while r goes through
        // updateChangedFlags unchanged.
        ComposeHelpersKt.renderTopBarLayout(d, e, f, g, h, i, j, k, l, m, n, o, p, (xk0) composer,
                ChangedFlags.updateChangedFlags(q | 1), ChangedFlags.updateChangedFlags(r));
        return Unit.INSTANCE;
    }
}
