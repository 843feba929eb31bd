package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Merged one-argument lambda with an int capture: kinds 27 and 28 are the settings reducers of the cover
 * keyboard's ratio sliders (PreferenceWriter 4 and 3): they store {@link #amount}, kept in 55..100 as the loader
 * keeps it, as coverImeSideScale (27) and coverImeWideScale (28). Kinds 23 and 24 are ModeTransform's offset and
 * scale functions that use {@link #sign} (its menu transforms, which no screen builds); their curves are not known
 * from the callers, so they throw.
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
        switch (kind) {
            case 27:
                return StateEventSender.with((Controls) value, "coverImeSideScale", CoverInputMethodConfig.clampScale(amount));
            case 28:
                return StateEventSender.with((Controls) value, "coverImeWideScale", CoverInputMethodConfig.clampScale(amount));
            default:
                throw new IllegalStateException("StyleTweak kind " + kind + " is not identified");
        }
    }
}
