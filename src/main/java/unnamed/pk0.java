package unnamed;

/**
 * Kotlin's FunctionReferenceImpl under its short name: a function reference that knows its arity,
 * owner, name and signature (the typed FunctionN comes from the subclass).
 */
public class pk0 extends MethodReference {
    public pk0(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    public pk0(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
