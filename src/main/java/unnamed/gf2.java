/*
 * Replays a composable call: when the composer invokes g, the captured fields go back to
 * ComposeHelpersKt.renderLargeTopBarLayout in declaration order, together with that composer.
 */
package unnamed;

import kotlin.Unit;

/** The restart block of renderLargeTopBarLayout: it calls it again with the captured arguments. */
public final class gf2 implements ek0 {
    public String d;
    public long e;
    public long f;
    public long g;
    public String h;
    public long i;
    public ek0 j;
    public aq k;
    public float l;
    public float m;
    public float n;
    public yd0 o;
    public f61 p;
    public String q;
    public boolean r;
    public ek0 s;
    public int t;
    public int u;

    @Override
    public Object g(Object composer, Object changed) {
        // Only the first changed word t is ORed with 1 before updateChangedFlags; the second word
        // u is passed without that bit.
        ComposeHelpersKt.renderLargeTopBarLayout(d, e, f, g, h, i, j, k, l, m, n, o, p, q, r, s, (xk0) composer,
                ChangedFlags.updateChangedFlags(t | 1), ChangedFlags.updateChangedFlags(u));
        return Unit.INSTANCE;
    }
}
