package unnamed;

/** Kotlin's error(message): throws IllegalStateException; the callers never see it return. */
public final class Errors {
    private Errors() {}

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    /** The message is prefix followed by value, as in "Cannot deoptimize cover IME caller: name". */
    public static void fail(String value, String prefix) {
        throw new IllegalStateException(prefix + value);
    }
}
