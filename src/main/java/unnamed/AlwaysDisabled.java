/*
 * A FeatureFlag that reports disabled on every call and holds no state.
 */
package unnamed;

public final class AlwaysDisabled implements FeatureFlag {
    @Override // unnamed.FeatureFlag
    public final boolean isEnabled() {
        return false;
    }
}
