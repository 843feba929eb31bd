package unnamed;

/** A function of one argument: Kotlin's {@code Function1}, under the name the code uses. */
public interface BodyLambda extends kotlin.jvm.functions.Function1<Object, Object> {

    /** {@code i} is the short name the code calls {@code invoke} by. */
    default Object i(Object argument) {
        return invoke(argument);
    }

    /** {@code apply} is another name the code calls {@code invoke} by. */
    default Object apply(Object argument) {
        return invoke(argument);
    }

    /** {@code evaluate} is another name the code calls {@code invoke} by. */
    default Object evaluate(Object argument) {
        return invoke(argument);
    }
}
