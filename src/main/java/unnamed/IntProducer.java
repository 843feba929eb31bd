package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * No-argument lambdas the shortened build merged into one class, told apart by kind. Its only maker
 * is ConstantsHolder (kind 8, the default factory of its composition local); the body of kind 8 is
 * not in the first commit, so reading that default throws.
 */
public final class IntProducer implements Function0<Object> {
    public final int kind;

    public IntProducer(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        throw new IllegalStateException("IntProducer kind " + kind + " is not in the first commit");
    }
}
