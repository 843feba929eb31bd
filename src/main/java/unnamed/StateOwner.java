package unnamed;

/**
 * AndroidX's LifecycleOwner as the saved-state registry holds its owner: getLifecycle() is the
 * registry that getProvider() answers.
 */
public interface StateOwner extends ProviderHolder {
    default LifecycleRegistry getLifecycle() {
        return getProvider();
    }
}
