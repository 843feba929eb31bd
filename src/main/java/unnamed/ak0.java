package unnamed;

/**
 * A function of one argument: Kotlin's {@code Function1}, under the short name the code uses;
 * {@code i} is {@code invoke}.
 */
public interface ak0 extends kotlin.jvm.functions.Function1<Object, Object> {
    Object i(Object argument);

    @Override
    default Object invoke(Object argument) {
        return i(argument);
    }
}
