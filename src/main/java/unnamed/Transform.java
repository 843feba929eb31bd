package unnamed;

/**
 * A function of one argument: Kotlin's {@code Function1}, under another name the code uses;
 * {@code apply} is {@code invoke}.
 */
public interface Transform extends kotlin.jvm.functions.Function1<Object, Object> {
    default Object apply(Object value) {
        return invoke(value);
    }

    /** Same as invoke (the name some files use). */
    default Object layout(Object value) {
        return invoke(value);
    }

    /** Same as invoke (the name some files call). */
    default Object transform(Object value) {
        return invoke(value);
    }
}
