package unnamed;

import kotlin.jvm.internal.FunctionReferenceImpl;

/** A reference to a named function: Kotlin's {@code FunctionReferenceImpl}, under the name the code uses. */
public abstract class FunctionBase2 extends FunctionReferenceImpl {
    public FunctionBase2(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
