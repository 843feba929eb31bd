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
}
