// Kotlin's Function3 under a name of the shortened build; transform is the name the code implements invoke by.
package unnamed;

public interface TriTransform extends kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    Object transform(Object first, Object second, Object third);

    @Override
    default Object invoke(Object first, Object second, Object third) {
        return transform(first, second, third);
    }
}
