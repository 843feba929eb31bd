// Stands in for Compose's ProvidableCompositionLocal made by staticCompositionLocalOf(default); the
// shortened build also gave this name to Kotlin's Lazy made by lazy { }, so it is one as well.
package unnamed;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

public class LazyValue extends CompositionLocal implements Lazy<Object> {
    private static final Object UNSET = new Object();
    private Object value = UNSET;

    public LazyValue(Function0<?> defaultFactory) {
        super(defaultFactory);
    }

    /** The default, made on the first read and kept (Kotlin's synchronized lazy). */
    @Override
    public final synchronized Object getValue() {
        if (value == UNSET) {
            value = defaultFactory.invoke();
        }
        return value;
    }

    @Override
    public final synchronized boolean isInitialized() {
        return value != UNSET;
    }

    /** {@code provides}: this local given the value, for CompositionLocalProvider. */
    public final ProvidedValue a(Object value) {
        return provides(value);
    }
}
