// Stands in for Compose's ComposableLambda called with one argument (Function3: the argument, the composer and the
// changed flags) under the name ScreenContentLambda gives it.
package unnamed;

public interface ComposableLambda extends kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
}
