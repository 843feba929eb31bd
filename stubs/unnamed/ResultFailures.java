// Kotlin's Result.failure under the name the code calls (ResultKt.createFailure): the boxed failure a
// continuation is resumed with.
package unnamed;

public final class ResultFailures {
    private ResultFailures() {
    }

    public static Object failure(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }
}
