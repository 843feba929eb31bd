// Stands in for Kotlin's ClassReference (a KClass over a Java class): jClass, and the arity of each function class.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class ClassKey {
    /** kotlin.jvm.functions.Function0..Function22, each mapped to its arity (ClassReference.FUNCTION_CLASSES). */
    public static final Map<Class<?>, Integer> arities = new HashMap<>();

    static {
        for (int i = 0; i <= 22; i++) {
            try {
                arities.put(Class.forName("kotlin.jvm.functions.Function" + i), i);
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    public final Class jClass;

    public ClassKey(Class jClass) {
        this.jClass = jClass;
    }
}
