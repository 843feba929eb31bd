package unnamed;

/**
 * A function of two arguments: Kotlin's {@code Function2}, under the short name the code uses;
 * {@code g} is {@code invoke}.
 */
public interface ek0 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
    Object g(Object first, Object second);

    @Override
    default Object invoke(Object first, Object second) {
        return g(first, second);
    }
}
