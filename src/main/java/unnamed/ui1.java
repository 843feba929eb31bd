package unnamed;

import kotlin.ResultKt;

/** Kotlin's {@code Result} helpers under the short name the code uses. */
public final class ui1 {
    private ui1() {
    }

    /** {@code throwOnFailure}: throws the exception a failed result holds. */
    public static void t(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /** WindowInsetsSides.Horizontal + Top. */
    public static final int f = 15 | 16;
}
