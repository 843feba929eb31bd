// A merged lambda class of the colour picker (the kind picks the body); kind 0 takes each edit of the RGB / HEX text
// field. The body is not in the first commit: the stand-in does nothing.
package unnamed;

import kotlin.Unit;

public final class HexInputLambda implements BodyLambda {
    public final int kind;
    public MutableIntStateHolder alphaState;
    public FloatParcel onRgbChange;
    public FloatParcel onHexInputChange;
    public FloatParcel onAlphaChange;
    public MutableIntStateHolder color;
    public LazyHolder2 hexText;

    public HexInputLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object argument) {
        return Unit.INSTANCE;
    }
}
