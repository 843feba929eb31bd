// The colour picker's pager content (ColorPickerScreen): one page per tab at the given height, editing the picker's
// new colour through its hue, saturation and lightness (the three floats, see ColorPickerLambda) with its opacity
// kept, and showing it as HEX text. GUESS: the pages' bodies are not in the first commit: the grid (page 0) is a
// swatch per colour of a palette (a row of greys, then 12 hues at lightness 0.75, 0.5 and 0.25); the sliders (page 1)
// are hue, saturation and lightness.
package unnamed;

import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;

public final class SliderState implements Function4<Object, Object, Object, Object, Object> {
    public float height;
    public FloatParcel onRgbChange;
    public FloatParcel onHexInputChange;
    public FloatParcel onAlphaChange;
    public MutableIntStateHolder alphaState;
    public MutableIntStateHolder color;
    public LazyHolder2 hexText;

    @Override
    public Object invoke(Object scope, Object page, Object composer, Object changed) {
        Composer c = (Composer) composer;
        if (((Number) page).intValue() == 0) {
            for (int row = 0; row < 4; row++) {
                for (int column = 0; column < 12; column++) {
                    float[] hsl = row == 0 ? new float[] {0.0F, 0.0F, 1.0F - column / 11.0F}
                            : new float[] {column * 30.0F, 1.0F, 1.0F - row * 0.25F};
                    Dp.colorSwatch(argb(hsl), () -> pick(hsl), c);
                }
            }
        } else {
            float[] hsl = hsl();
            Dp.sliderRow("色相", hsl[0] / 360.0F, Math.round(hsl[0]) + "°",
                    track(0, 0.0F, 60.0F, 120.0F, 180.0F, 240.0F, 300.0F, 360.0F), true,
                    value -> slide(0, (Float) value * 360.0F), c, 0, 0);
            Dp.sliderRow("饱和度", hsl[1], Logger.formatPercent(hsl[1] * 100.0F) + "%", track(1, 0.0F, 1.0F),
                    true, value -> slide(1, (Float) value), c, 0, 0);
            Dp.sliderRow("亮度", hsl[2], Logger.formatPercent(hsl[2] * 100.0F) + "%", track(2, 0.0F, 0.5F, 1.0F),
                    true, value -> slide(2, (Float) value), c, 0, 0);
        }
        return Unit.INSTANCE;
    }

    private float[] hsl() {
        return new float[] {onRgbChange.getFloatValue(), onHexInputChange.getFloatValue(),
                onAlphaChange.getFloatValue()};
    }

    /** The colour of hue, saturation and lightness with the picker's opacity. */
    private int argb(float[] hsl) {
        return ColorUtils.hsvToColor(hsl) & 0xFFFFFF | alphaState.readValue() << 24;
    }

    /** A slider's track: the colour at each stop of its component, the others as they are (opaque). */
    private ArrayList<ColorSpec2> track(int component, float... stops) {
        ArrayList<ColorSpec2> colors = new ArrayList<>();
        for (float stop : stops) {
            float[] hsl = hsl();
            hsl[component] = stop;
            colors.add(ColorSpec2.valueOf(CommonUtils.toPackedLong(ColorUtils.hsvToColor(hsl))));
        }
        return colors;
    }

    private Object slide(int component, float value) {
        float[] hsl = hsl();
        hsl[component] = value;
        return pick(hsl);
    }

    private Object pick(float[] hsl) {
        onRgbChange.setFloatValue(hsl[0]);
        onHexInputChange.setFloatValue(hsl[1]);
        onAlphaChange.setFloatValue(hsl[2]);
        color.setIntValue(argb(hsl));
        hexText.setValue(ColorSlot.format(color.readValue()));
        return Unit.INSTANCE;
    }
}
