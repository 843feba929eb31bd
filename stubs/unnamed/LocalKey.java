// Stands in for Compose's ProvidableCompositionLocal (a CompositionLocal made with compositionLocalOf and a default).
package unnamed;

import kotlin.jvm.functions.Function0;

public class LocalKey extends CompositionLocal {
    public LocalKey(Function0<?> defaultFactory) {
        super(defaultFactory);
    }
}
