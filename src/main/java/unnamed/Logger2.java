package unnamed;

/**
 * The same original class as {@link Preconditions} under another name: Kotlin's failure helpers as
 * the code calls them here, and merged small lambdas picked by kind (15: the linear easing, which
 * returns the fraction unchanged).
 */
public final class Logger2 implements Easing {
    public final int kind;

    public Logger2(int kind) {
        this.kind = kind;
    }

    @Override
    public float transform(float fraction) {
        return fraction;
    }

    /** Throws IllegalArgumentException, as a failed {@code require}. */
    public static void error(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void r(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void argumentError(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void valueError(String message) {
        throw new IllegalArgumentException(message);
    }

    /** Throws IllegalStateException, as Kotlin's {@code error} and a failed {@code check}. */
    public static void stateError(String message) {
        throw new IllegalStateException(message);
    }

    public static void throwIllegalState(String message) {
        throw new IllegalStateException(message);
    }

    /** Throws IllegalStateException with prefix, the value and suffix. */
    public static void formattedError(Object value, String suffix, String prefix) {
        throw new IllegalStateException(prefix + value + suffix);
    }

    /** A when branch that no value matches, as Kotlin's NoWhenBranchMatchedException. */
    public static void unreachable() {
        throw new kotlin.NoWhenBranchMatchedException();
    }

    /** The call before it returns Nothing, so reaching this point is an error (Kotlin's KotlinNothingValueException). */
    public static void failUnreachable() {
        throw new kotlin.KotlinNothingValueException();
    }
}
