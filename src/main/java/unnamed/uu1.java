package unnamed;

import kotlin.Unit;

/**
 * A merged lambda class of the shortened build: each instance is one of several unrelated blocks, chosen by its
 * kind. Kinds 18 (a settings row's semantics) and 23 (a reorderable row's static block) have no body in the sources; they do nothing here.
 */
public final class uu1 implements ak0 {
    public final int kind;
    public Object e;

    public uu1(int kind) {
        this.kind = kind;
    }

    @Override
    public Object i(Object argument) {
        return Unit.INSTANCE;
    }
}
