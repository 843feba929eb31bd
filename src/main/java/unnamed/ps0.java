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

    /** Empty composable slots: E the large bar's navigation icon, F and H the bars' bottom content. */
    public static final ek0 E = new aq(0, false, (ek0) (composer, changed) -> kotlin.Unit.INSTANCE);
    public static final ek0 F = new aq(0, false, (ek0) (composer, changed) -> kotlin.Unit.INSTANCE);
    public static final ek0 H = new aq(0, false, (ek0) (composer, changed) -> kotlin.Unit.INSTANCE);
    /** The empty actions slot (a RowScope content). */
    public static final fk0 G = new aq(0, false, (fk0) (scope, composer, changed) -> kotlin.Unit.INSTANCE);

    /** Modifier.padding(vertical) as the code calls it; nothing is laid out here. */
    public static f61 B(f61 modifier, float padding) {
        return modifier;
    }

    /** Modifier.padding(horizontal, vertical) with defaults; nothing is laid out here. */
    public static f61 D(f61 modifier, float horizontal, float vertical, int defaults) {
        return modifier;
    }

    /** Modifier.padding(start, top, end, bottom) with defaults; nothing is laid out here. */
    public static f61 F(f61 modifier, float start, float top, float end, float bottom, int defaults) {
        return modifier;
    }

    /**
     * Compose material3's Card(modifier, shape, colors, content) as ThemedContentLambda calls it: the stand-in draws
     * no card and runs the content once with the column scope.
     */
    public static void e(f61 modifier, hh1 shape, bl colors, aq content, xk0 composer, int changed, int defaults) {
        content.invoke(ColumnScopeInstance.INSTANCE, composer, 6);
    }

    /** Modifier.onKeyEvent(onKeyEvent) as the code calls it; no key events are delivered here. */
    public static f61 y(f61 modifier, ak0 onKeyEvent) {
        return modifier;
    }
}
