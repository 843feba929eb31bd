package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Merged one-argument lambda with an int capture: kinds 27 and 28 are settings reducers that store
 * {@link #amount} (PreferenceWriter kinds 4 and 3, never created in this code), kinds 23 and 24 are
 * ModeTransform's offset and scale functions that use {@link #sign}. Which setting or curve each
 * kind stands for is not known from its callers yet, so every kind still throws.
 */
public final class StyleTweak implements Function1 {
    public final int kind;
    public int amount;
    public int sign;

    public StyleTweak(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        throw new IllegalStateException("StyleTweak kind " + kind + " is not identified");
    }
}
