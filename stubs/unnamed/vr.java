// Stand-in for Compose's ProvidableCompositionLocal under the short name the code uses (what compositionLocalOf,
// dm.q, returns): a CompositionLocal whose default comes from its factory.
package unnamed;

import kotlin.jvm.functions.Function0;

public class vr extends CompositionLocal {
    public vr(Function0<?> defaultFactory) {
        super(defaultFactory);
    }
}
