// Stand-in for Compose's CompositionLocal: a key whose value is the one provided above, else its default.
package unnamed;

import kotlin.jvm.functions.Function0;

public class CompositionLocal {
    public final Function0<?> defaultFactory;

    public CompositionLocal(Function0<?> defaultFactory) {
        this.defaultFactory = defaultFactory;
    }

    public Object defaultValue() {
        return defaultFactory == null ? null : defaultFactory.invoke();
    }

    public final ProvidedValue provides(Object value) {
        return new ProvidedValue(this, value);
    }
}
