package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * A merged composable lambda class (composer, changed); the kind picks the body. Kind 8 is the colour
 * row's leading icon in ComposeListLambda (first = the ColorSlot, second = the settings, Controls): a
 * swatch of the slot's colour. No other kind is constructed here.
 */
public final class ColorPreviewLambda implements Function2<Object, Object, Object> {
    public final int kind;
    public Object first;
    public Object second;

    public ColorPreviewLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        if (kind == 8) {
            Dp.colorSwatch(((ColorSlot) first).resolve((Controls) second), 0, (Composer) composer, null);
            return Unit.INSTANCE;
        }
        throw new IllegalStateException("ColorPreviewLambda kind " + kind + " is not in the first commit");
    }
}
