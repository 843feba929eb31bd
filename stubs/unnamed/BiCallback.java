// A function of two arguments (Kotlin's Function2) under the name DispatchFunction implements it by, with
// apply as its method name; invoke answers the same call.
package unnamed;

public interface BiCallback extends kotlin.jvm.functions.Function2<Object, Object, Object> {
    Object apply(Object first, Object second);

    @Override
    default Object invoke(Object first, Object second) {
        return apply(first, second);
    }
}
