package unnamed;

import kotlin.Unit;

/**
 * A merged lambda class of the shortened build: each instance is one of several unrelated blocks, chosen by its
 * kind. Kinds 2 (a settings row's click, e onItemClick) and 5 (the large title column's size callback, e onMeasured) have no body in the sources; they do nothing here.
 */
public final class ua0 implements ak0 {
    public final int kind;
    public Object e;

    public ua0(int kind) {
        this.kind = kind;
    }

    @Override
    public Object i(Object argument) {
        return Unit.INSTANCE;
    }
}
