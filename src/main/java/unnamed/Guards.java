package unnamed;

/** Kotlin's failure helpers (as Preconditions has them), under the name some files use. */
public final class Guards {
    private Guards() {
    }

    /** Throws IllegalStateException with the message. */
    public static void failIllegalState(String message) {
        Preconditions.throwIllegalState(message);
    }

    /** Throws NoSuchElementException, as an iterator past its end. */
    public static void failNoSuchElement() {
        Preconditions.throwNoSuchElement();
    }

    /** Throws NoWhenBranchMatchedException, as Kotlin's exhaustive {@code when} with no branch taken. */
    public static void failNoBranch() {
        Preconditions.fail();
    }
}
