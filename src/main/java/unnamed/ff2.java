package unnamed;

import kotlin.Unit;

/**
 * A merged lambda class of the shortened build: each instance is one of several unrelated blocks, chosen by its
 * kind. Kinds 0 and 1 are the graphics-layer blocks of the large top bar's small title and subtitle (e the alpha, f the shift animatable); no layer is drawn here.
 */
public final class ff2 implements ak0 {
    public final int kind;
    public Object e;
    public Object f;

    public ff2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object i(Object argument) {
        return Unit.INSTANCE;
    }
}
