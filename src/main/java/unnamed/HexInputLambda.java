// A merged lambda class of the colour picker (the kind picks the body); kind 0 takes each edit of the RGB / HEX text
// field: the field shows the text, and a text that gives a colour (ColorSlot.parse, keeping the opacity unless 8 HEX
// digits give one) becomes the picker's new colour.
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
        hexText.setValue(argument);
        Integer parsed = ColorSlot.parse((String) argument, alphaState.readValue());
        if (parsed != null) {
            ColorPickerLambda.show(parsed, onRgbChange, onHexInputChange, onAlphaChange, alphaState, color);
        }
        return Unit.INSTANCE;
    }
}
