/*
 * Function2 wrapper that calls themedContainer again with its stored arguments. It takes the
 * composer from the first argument and ignores the second.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ThemedContainer implements Function2 {
    public Producer theme;
    public UiModifier modifier;
    public boolean enabled;
    public float width, height, padding;
    public ContentAlignment alignment;
    public Extent arrangement;
    public AnimationSpecFactory colors;
    public ContentLambda shape;
    public int flags;

    @Override
    public Object invoke(Object a, Object b) {
        // Bit 0 is forced into flags before ChangedFlags.updateFlags adjusts them.
        ActionConstants.themedContainer(theme, modifier, enabled, width, height, padding,
                alignment, arrangement, colors, shape, (Composer) a,
                ChangedFlags.updateFlags(flags | 1));
        return Unit.INSTANCE;
    }
}
