/*
 * Produces one of three values for a PreviewStyle, chosen by the fixed mode: a start-up side
 * effect, the current progress as a float, or an inner shadow scaled with the style. The style
 * field must be set before produce is called.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public final class AnimationValueProvider implements Producer {
    public PreviewStyle style;
    public final int mode;

    public AnimationValueProvider(int mode) {
        this.mode = mode;
    }

    @Override
    public final Object produce() {
        int mode = this.mode;
        PreviewStyle owner = this.style;
        switch (mode) {
            // Mode 0 registers the style with its own registry and launches ReceiverWork in the
            // style's scope, returning Unit because only the side effect matters.
            case 0: {
                owner.registry.register(owner);
                CoroutineLauncher.launch(owner.scope, null, new ReceiverWork(owner, null, 11), 3);
                return UnitValue.INSTANCE;
            }
            case 1:
                return ((Number) owner.progress.read()).floatValue();
            default: {
                // The shadow grows with scale. For a scale of 0.5 the radius is 4 and the alpha
                // 0.5, and the base color is always taken at 0.15 alpha.
                float radius = owner.scale() * 8.0F;
                long color = ColorUtils.withAlpha(0.15F, ColorUtils.BASE_COLOR);
                float alpha = owner.scale();
                // Packs the offset (0, radius) as two float bit patterns.
                long offset = (long) Float.floatToRawIntBits(0.0F) << 32 | Float.floatToRawIntBits(radius) & 0xffffffffL;
                InnerShadow innerShadow = new InnerShadow();
                innerShadow.radius = radius;
                innerShadow.offset = offset;
                innerShadow.color = color;
                innerShadow.alpha = alpha;
                VarHandle.storeStoreFence();
                return innerShadow;
            }
        }
    }
}
