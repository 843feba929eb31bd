package unnamed;

import kotlin.ResultKt;

/**
 * Static helpers the shortened build merged under one name; here Kotlin's {@code Result} helpers.
 */
public abstract class Dimens2 {
    /** {@code throwOnFailure}: throws the exception a failed result holds. */
    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /** {@code throwOnFailure} under its other short name. */
    public static void t(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /** {@code throwOnFailure} under its other name. */
    public static void checkFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /** {@code createFailure}: a failed result holding the exception. */
    public static Object toFailure(Throwable exception) {
        return ResultKt.createFailure(exception);
    }
}
