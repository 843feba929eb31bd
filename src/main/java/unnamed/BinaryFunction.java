package unnamed;

/** Kotlin's FunctionReferenceImpl under the name some callers use: a MethodReference. */
public class BinaryFunction extends MethodReference {
    public BinaryFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    public BinaryFunction(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
