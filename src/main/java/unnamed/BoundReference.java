package unnamed;

/**
 * Kotlin's bound function reference (FunctionReferenceImpl with a receiver) under the name the merged
 * reference classes extend: a BinaryFunction, so callers may cast it to that. The seventh argument is
 * kept for the shortened build's constructor shape and not used (guess: a second flags word).
 */
public abstract class BoundReference extends BinaryFunction {
    public BoundReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int extraFlags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
