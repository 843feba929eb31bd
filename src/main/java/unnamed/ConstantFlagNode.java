/*
 * Modifier flag node that always reports itself enabled, never disposed, and returns itself from
 * self.
 */
package unnamed;

public final class ConstantFlagNode extends BaseFlagNode implements ModifierNodeFlag {
    @Override
    public final boolean isEnabled() {
        return true;
    }

    @Override
    public final ConstantFlagNode self() {
        return this;
    }

    @Override
    public final boolean isDisposed() {
        return false;
    }
}
