package unnamed;

/**
 * Kotlin's bound function reference base under its short name, with the arguments in the order the
 * shortened build passes them: arity, flags, owner, bound receiver, name, signature. d is the bound
 * receiver.
 */
public class g3 extends MethodReference {
    public final Object d;

    public g3(int arity, int flags, Class<?> owner, Object receiver, String name, String signature) {
        super(arity, receiver, owner, name, signature, flags);
        this.d = receiver;
    }
}
