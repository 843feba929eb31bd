// A merged lambda class of the colour picker (the kind picks the body); kind 8 is the hex field's keyboard action
// (done): it clears the focus (target, the focus manager), which closes the keyboard.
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
        target.clearFocus(false);
        return Unit.INSTANCE;
    }
}
