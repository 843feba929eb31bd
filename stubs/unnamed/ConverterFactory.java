// Invokes a converter factory with its argument (the remembered calculation of animateColorAsState's converter).
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ConverterFactory {
    private ConverterFactory() {
    }

    public static Object create(Function1<Object, Object> factory, Object args) {
        return factory.invoke(args);
    }
}
