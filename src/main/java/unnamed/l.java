package unnamed;

import kotlin.Unit;

/**
 * A merged lambda class of the shortened build: each instance is one of several unrelated blocks, chosen by its
 * kind. Kind 4 (a settings row's inset callback, e the insets) has no body in the sources; it does nothing here.
 */
public final class l implements ak0 {
    public final int kind;
    public Object e;

    public l(int kind) {
        this.kind = kind;
    }

    @Override
    public Object i(Object argument) {
        return Unit.INSTANCE;
    }
}
