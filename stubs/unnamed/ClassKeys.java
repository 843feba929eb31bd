// Stands in for Kotlin's Reflection.getOrCreateKotlinClass under the name a screen registry calls it by: the KClass
// of a key's class.
package unnamed;

public final class ClassKeys {
    private ClassKeys() {
    }

    public static kotlin.reflect.KClass keyOf(Class type) {
        return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(type);
    }
}
