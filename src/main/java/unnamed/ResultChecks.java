package unnamed;

/** Kotlin's Result helpers under the name the code uses. */
public final class ResultChecks {
    private ResultChecks() {
    }

    /** Rethrows the exception when a resumed value is a failed Result ({@code Result.throwOnFailure}). */
    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
