// A merged lambda class of the root restart dialog (the kind picks the body). Kind 14 is the status column's
// semantics block; its properties are not in the first commit, and the stand-in collects no semantics.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ClipboardSinkHolder implements Function1<Object, Object> {
    public final int kind;

    public ClipboardSinkHolder(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object receiver) {
        return Unit.INSTANCE;
    }
}
