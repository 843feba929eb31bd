// A merged lambda class of the root restart dialog (the kind picks the body). Kind 15: one scope's check box
// changed: its ordinal bit (first, an OptionType) is set in or cleared from the selection mask (second).
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class OptionHolder implements Function1<Object, Object> {
    public final int kind;
    public Object first;
    public Object second;

    public OptionHolder(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object checked) {
        if (kind != 15) {
            throw new IllegalStateException("OptionHolder kind " + kind + " is not in the first commit");
        }
        int bit = 1 << ((OptionType) first).ordinal();
        MutableIntStateHolder selection = (MutableIntStateHolder) second;
        int mask = selection.readValue();
        selection.setIntValue((Boolean) checked ? mask | bit : mask & ~bit);
        return Unit.INSTANCE;
    }
}
