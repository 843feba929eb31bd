package unnamed;

/** A function of two arguments: Kotlin's {@code Function2}, under the name the code uses. */
public interface Lambda2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
