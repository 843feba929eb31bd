package unnamed;

/** A function of no argument: Kotlin's {@code Function0}, under the name the code uses. */
public interface ValueProducer extends kotlin.jvm.functions.Function0<Object> {

    /** The code's name for invoke(); an implementation overrides one of the two. */
    default Object create() {
        return invoke();
    }

    @Override
    default Object invoke() {
        return create();
    }
}
