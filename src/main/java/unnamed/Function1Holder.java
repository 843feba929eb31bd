// A merged lambda class of the root restart dialog (the kind picks the body). Kind 1: the "select all / select
// none" button: an all-selected mask (intArg) clears the selection, any other selection becomes all selected.
package unnamed;

import kotlin.Unit;

public final class Function1Holder implements Producer {
    public final int kind;
    public int intArg;
    public Object first;

    public Function1Holder(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind != 1) {
            throw new IllegalStateException("Function1Holder kind " + kind + " is not in the first commit");
        }
        MutableIntStateHolder selection = (MutableIntStateHolder) first;
        selection.setIntValue(selection.readValue() == intArg ? 0 : intArg);
        return Unit.INSTANCE;
    }
}
