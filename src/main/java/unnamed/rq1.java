package unnamed;

import kotlin.Unit;

/**
 * A merged lambda class of the shortened build: each instance is one of several unrelated blocks, chosen by its
 * kind. Kinds 8 (e the density), 18 (the large bar's measured-height callback, e the scroll behavior) and 19 (a snap frame, e the bar state) have no body in the sources; they do nothing here.
 */
public final class rq1 implements ak0 {
    public final int kind;
    public Object e;

    public rq1(int kind) {
        this.kind = kind;
    }

    @Override
    public Object i(Object argument) {
        return Unit.INSTANCE;
    }
}
