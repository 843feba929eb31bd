// The colour picker's "restore default" button (ColorPickerScreen). The body is not in the first commit: the stand-
// in does nothing.
package unnamed;

import kotlin.Unit;

public final class ColorPickerLambda implements Producer {
    public ModeState mode;
    public FloatParcel onRgbChange;
    public FloatParcel onHexInputChange;
    public FloatParcel onAlphaChange;
    public MutableIntStateHolder alphaState;
    public MutableIntStateHolder color;
    public LazyHolder2 hexText;

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }
}
