package unnamed;

import android.content.Context;

/**
 * A function reference bound to a Context (Kotlin FunctionReference with no argument), as the settings panel builds
 * it with kind 2. The referenced function is not in the first commit: invoking it does nothing.
 */
public final class ContextAction implements Thunk, kotlin.jvm.internal.FunctionBase<Object> {
    public final Context receiver;
    public final int kind;

    public ContextAction(Context receiver, int kind) {
        this.receiver = receiver;
        this.kind = kind;
    }

    @Override
    public int getArity() {
        return 0;
    }

    @Override
    public Object invoke() {
        return kotlin.Unit.INSTANCE;
    }
}
