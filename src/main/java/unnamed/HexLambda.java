// A merged lambda class of the colour picker (the kind picks the body); kind 8 is the hex field's keyboard action,
// holding the focus owner (target). The body is not in the first commit: the stand-in does nothing.
package unnamed;

import kotlin.Unit;

public final class HexLambda implements BodyLambda {
    public final int kind;
    public FocusManager target;

    public HexLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object argument) {
        return Unit.INSTANCE;
    }
}
