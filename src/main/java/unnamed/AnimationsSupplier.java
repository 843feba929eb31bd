package unnamed;

import java.util.function.BooleanSupplier;

/**
 * One BooleanSupplier class for several owners; kind picks the question asked of owner.
 * Kind 1: may a dock button (owner NavBarView) animate, per its animations setting.
 * Kind 2: does the event island (owner EventIslandHook) show the native focus notification, which
 * is when the decor window's palette is replaced.
 */
public final class AnimationsSupplier implements BooleanSupplier {
    public final int kind;
    public Object owner;

    public AnimationsSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean getAsBoolean() {
        switch (kind) {
            case 1:
                return ((NavBarView) owner).settings.animations;
            case 2:
                return ((EventIslandHook) owner).shouldShowNativeFocus();
            default:
                throw new IllegalStateException("AnimationsSupplier kind " + kind);
        }
    }
}
