package unnamed;

import java.util.NoSuchElementException;

/** Kotlin's precondition failures under the short name the code uses. */
public final class uc {
    private uc() {
    }

    /** {@code error(message)}: an illegal state. */
    public static void j(String message) {
        throw new IllegalStateException(message);
    }

    /** {@code require} failing: an illegal argument. */
    public static void r(String message) {
        throw new IllegalArgumentException(message);
    }

    /** An iterator asked past its end. */
    public static void s() {
        throw new NoSuchElementException();
    }

    /** A when with no matching branch, as Kotlin's NoWhenBranchMatchedException. */
    public static void q() {
        throw new kotlin.NoWhenBranchMatchedException();
    }

    /** {@code throw IllegalArgumentException(first + second + third + fourth + last)}: the message built from its parts. */
    public static void k(String first, Object second, String third, Object fourth, int last) {
        throw new IllegalArgumentException(first + second + third + fourth + (char) last);
    }

    /** Reaching code after a call that never returns (Kotlin's KotlinNothingValueException). */
    public static void n() {
        throw new kotlin.KotlinNothingValueException();
    }


    /**
     * A value where only null can stand (a cast to Nothing?) was not null: a ClassCastException. Guessed from its
     * one caller (BackgroundWorkCoroutine mode 9).
     */
    public static void d() {
        throw new ClassCastException("null cannot be cast to non-null type");
    }
}
