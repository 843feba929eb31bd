// Compose animation's converter factories: colorFactory is Color.VectorConverter, the converter for the colour
// space a FactoryArgs carries.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class Factories {
    private Factories() {
    }

    public static final Function1<Object, Object> colorFactory =
            args -> new ColorTransitionState((ColorKeyValue) ((FactoryArgs) args).value);
}
