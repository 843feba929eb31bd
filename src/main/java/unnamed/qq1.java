package unnamed;

import kotlin.Unit;

/**
 * The SideEffect of rememberSavedValue: it hands the saveable holder d the latest saver, registry, key, value and
 * inputs.
 */
public final class qq1 implements pj0 {
    public wt1 d;
    public su1 e;
    public du1 f;
    public String g;
    public Object h;
    public Object[] i;

    @Override
    public Object a() {
        d.d = e;
        d.e = f;
        d.f = g;
        d.g = h;
        d.h = i;
        return Unit.INSTANCE;
    }
}
