package unnamed;

/** Static helpers the shortened build merged under the short name {@code hm2}. */
public abstract class hm2 {
    /** Shared empty stack trace for exceptions that skip capturing one. */
    public static final StackTraceElement[] s = new StackTraceElement[0];

    /** kotlinx.coroutines' NULL surrogate: the "no value yet" mark a distinct-until-changed collector starts with. */
    public static final Object r = kotlinx.coroutines.flow.internal.NullSurrogateKt.NULL;

    /** Compose foundation's {@code Modifier.hoverable(interactionSource, enabled)}: no hover happens here. */
    public static f61 v(f61 modifier, s71 interactionSource, boolean enabled) {
        return modifier;
    }

    /** miuix's BasicComponent row (title and summary, no arrow) under the short name the about page uses. */
    public static void b(Object modifier, String title, Object titleColor, String summary, Object summaryColor,
            Object leftAction, Object rightActions, Object insideMargin, kotlin.jvm.functions.Function0 onClick,
            Object holdDownState, boolean enabled, boolean clickable, Object interactionSource, Object composer,
            int changed, int changed1, int defaults) {
        SuperArrow.basicComponent(modifier, title, titleColor, summary, summaryColor, leftAction, rightActions,
                insideMargin, onClick, holdDownState, enabled, clickable, interactionSource, composer, changed,
                changed1, defaults);
    }

    /** Animatable(initialValue, visibilityThreshold) of a float. */
    public static w9 a(float initialValue, float visibilityThreshold) {
        return new w9(initialValue, null, visibilityThreshold, 0);
    }

    /** The reorder modifier of a list state; nothing is dragged here. */
    public static f61 y(tu0 listState) {
        return c61.a;
    }
}
