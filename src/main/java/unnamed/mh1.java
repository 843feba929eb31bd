package unnamed;

import kotlin.Unit;

/**
 * A merged lambda class of the shortened build over a top bar's scroll behavior e (yd0), chosen by its kind: 1 the
 * bar's height offset, 2 the large title's offset (the same offset here), 3 whether the bar is fully collapsed.
 * Kind 4 (the SideEffect that hands the behavior on) has no body in the sources and does nothing here.
 */
public final class mh1 implements pj0 {
    public final int kind;
    public Object e;

    public mh1(int kind) {
        this.kind = kind;
    }

    @Override
    public Object a() {
        yd0 behavior = (yd0) e;
        switch (kind) {
            case 1:
            case 2:
                return behavior == null ? 0.0f : behavior.a.c.g();
            case 3:
                return behavior != null && behavior.a.a() >= 1.0f;
            default:
                return Unit.INSTANCE;
        }
    }
}
