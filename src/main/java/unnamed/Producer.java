package unnamed;

/** A function of no argument: Kotlin's {@code Function0}, under the name the code uses. */
public interface Producer extends kotlin.jvm.functions.Function0<Object> {

    /** The code's name for invoke(); an implementation overrides one of the two. */
    default Object produce() {
        return invoke();
    }

    @Override
    default Object invoke() {
        return produce();
    }

    /**
     * Same as invoke, for callers that use this name. Implementers override invoke or produce (an
     * override of get alone would not be reached through invoke).
     */
    default Object get() {
        return invoke();
    }
}
