package unnamed;

import kotlin.Unit;

/**
 * A merged lambda class of the shortened build: each instance is one of several unrelated factories, chosen by its
 * kind. Kind 13 makes the top bar state (limit -Float.MAX_VALUE, offsets 0, the keys rememberScrollState compares);
 * kind 14 is a scroll behavior's canScroll (always true). Kind 6 (a settings row's offset provider) has no body in
 * the sources and gives nothing here.
 */
public final class pv1 implements pj0 {
    public final int kind;

    public pv1(int kind) {
        this.kind = kind;
    }

    @Override
    public Object a() {
        switch (kind) {
            case 13:
                return new qf2(-Float.MAX_VALUE, 0.0f, 0.0f);
            case 14:
                return Boolean.TRUE;
            default:
                return Unit.INSTANCE;
        }
    }
}
