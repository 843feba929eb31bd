// Kotlin's Result helpers the code calls under this name (a Result is the bare value, or a Result.Failure).
package unnamed;

public final class ResultUtils {
    private ResultUtils() {
    }

    /** Result.exceptionOrNull: the exception of a failure, else null. */
    public static Throwable exceptionOf(Object result) {
        return result instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) result).exception : null;
    }
}
