// The colour picker's "restore default" button (ColorPickerScreen): the picker shows the slot's default colour (its
// opacity, hue, saturation and lightness, and its HEX text); confirm then stores it. GUESS: the three floats the
// picker keeps are the colour's hue (0-360), saturation and lightness (0-1), as the first commit's ColorUtils
// converts them (colorToHsv / hsvToColor, which nothing else calls), for its grid and sliders.
package unnamed;

import kotlin.Unit;

public final class ColorPickerLambda implements Producer {
    public ColorSlot mode;
    public FloatParcel onRgbChange;
    public FloatParcel onHexInputChange;
    public FloatParcel onAlphaChange;
    public MutableIntStateHolder alphaState;
    public MutableIntStateHolder color;
    public LazyHolder2 hexText;

    @Override
    public Object invoke() {
        show(mode.defaultColor, onRgbChange, onHexInputChange, onAlphaChange, alphaState, color);
        hexText.setValue(ColorSlot.format(mode.defaultColor));
        return Unit.INSTANCE;
    }

    /** Makes argb the picker's new colour: its opacity (alpha 0-255) and its hue, saturation and lightness. */
    static void show(int argb, FloatParcel hue, FloatParcel saturation, FloatParcel lightness,
            MutableIntStateHolder alpha, MutableIntStateHolder color) {
        float[] hsl = new float[3];
        ColorUtils.colorToHsv(argb, hsl);
        hue.setFloatValue(hsl[0]);
        saturation.setFloatValue(hsl[1]);
        lightness.setFloatValue(hsl[2]);
        alpha.setIntValue(argb >>> 24);
        color.setIntValue(argb);
    }
}
