package unnamed;

/** A function of no argument: Kotlin's {@code Function0}, under the name the code uses. */
public interface Lambda0 extends kotlin.jvm.functions.Function0<Object> {
}
