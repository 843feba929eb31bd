package unnamed;

/** A function of three arguments: Kotlin's {@code Function3}, under the name the code uses. */
public interface BodyLambdaWithArgs extends kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
}
