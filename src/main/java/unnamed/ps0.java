package unnamed;

import kotlin.jvm.internal.Intrinsics;

/** Kotlin's {@code Intrinsics} under the short name the code uses. */
public final class ps0 {
    private ps0() {
    }

    /** {@code areEqual}: null-safe equals. */
    public static boolean j(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /** miuix's SuperArrow row under the short name the about page uses. */
    public static void a(String title, Object titleColor, String summary, Object leftAction,
            kotlin.jvm.functions.Function0 onClick, Object composer, int changed, int defaults) {
        SuperArrow.row(title, titleColor, summary, leftAction, onClick, composer, changed, defaults);
    }
}
