// The colour picker's pager content (ColorPickerScreen): one page per tab (grid, sliders) at the given height, with
// the colour state it edits. The pages' bodies are not in the first commit: the stand-in composes nothing.
package unnamed;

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
        return Unit.INSTANCE;
    }
}
