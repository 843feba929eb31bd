package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Merged two-argument lambda. Kind 19 is SizeTransform's size animation spec: for any initial and
 * target size a spring with no bounce, medium-low stiffness (400) and a one-pixel threshold.
 */
public final class ScopeCallback implements Function2 {
    public final int kind;

    public ScopeCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object initialSize, Object targetSize) {
        if (kind == 19) {
            // The threshold is the packed size 1 x 1 (same packing as an offset).
            return new SpringConfig(1.0F, 400.0F, IntOffset.of(1, 1));
        }
        throw new IllegalStateException("ScopeCallback kind " + kind + " is not identified");
    }
}
