package unnamed;

/**
 * A mutable cell for one long, shared between a suspend function's frame and its lambdas (what
 * Kotlin's {@code Ref.LongRef} is for a captured {@code var}).
 */
public final class LongHolder {
    public long value;
}
