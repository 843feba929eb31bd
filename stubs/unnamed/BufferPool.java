// Stands in for Compose runtime's StaticProvidableCompositionLocal (staticCompositionLocalOf(default)): here the
// text classifier's coroutine-context local that TextClassifierSupport reads; a CompositionLocal with a default.
package unnamed;

import kotlin.jvm.functions.Function0;

public class BufferPool extends CompositionLocal {
    public BufferPool(Function0<?> defaultFactory) {
        super(defaultFactory);
    }
}
