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


    // Implementations override either invoke or transform (the name some files use); each of the
    // two defaults to the other, so a class must override one of them.

    /** Same as invoke, under the name some files implement. */
    default Object transform(Object value) {
        return invoke(value);
    }

    @Override
    default Object invoke(Object value) {
        return transform(value);
    }
}
