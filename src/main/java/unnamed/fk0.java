package unnamed;

/**
 * A function of three arguments: Kotlin's {@code Function3}, under the short name the code uses;
 * {@code f} is {@code invoke}.
 */
public interface fk0 extends kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    Object f(Object first, Object second, Object third);

    @Override
    default Object invoke(Object first, Object second, Object third) {
        return f(first, second, third);
    }
}
