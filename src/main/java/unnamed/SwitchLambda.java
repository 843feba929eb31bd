package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * No-argument lambdas the shortened build merged into one class, told apart by kind. Its only maker
 * is Singletons (kind 28, the initializer of lazyRegistry); the body of kind 28 is not in the first
 * commit, so the first read of lazyRegistry throws.
 */
public final class SwitchLambda implements Function0<Object> {
    public final int kind;

    public SwitchLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        throw new IllegalStateException("SwitchLambda kind " + kind + " is not in the first commit");
    }
}
