package unnamed;

/**
 * A mutable cell for one object, shared between a lambda and the code that made it (what Kotlin's
 * {@code Ref.ObjectRef} is for a captured {@code var}; that class is final, so it has its own
 * class here).
 */
public final class BoolHolder {
    public Object value;
}
