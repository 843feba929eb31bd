/*
 * Compose restart lambda: invoked with a Composer, it calls Base.content again with the fields
 * captured at creation.
 */
package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restartable composition lambda that re-invokes {@link Base#content} with its captured arguments.
 */
public final class CapturedComposableLambda implements Function2 {
    public List items;
    public boolean visible;
    public Producer startColor;
    public Producer endColor;
    public ShapeSpec spec;
    public DropdownColors shape;
    public boolean clipped;
    public boolean focused;
    public int flags;

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Bit 0 is ORed into flags before ChangedFlags.updateChangedFlags adjusts them; the second
        // argument is ignored.
        Base.content(items, visible, startColor, endColor, spec, shape, clipped, focused, (Composer) p1,
            ChangedFlags.updateChangedFlags(flags | 1));
        return Unit.INSTANCE;
    }
}
