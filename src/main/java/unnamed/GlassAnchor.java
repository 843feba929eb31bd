package unnamed;

import java.util.function.Supplier;

/** Supplies the fixed glass segment an island button deforms. */
public final class GlassAnchor implements Supplier<LiquidGlassView> {
    public LiquidGlassView glass;

    @Override
    public final LiquidGlassView get() {
        return glass;
    }
}
