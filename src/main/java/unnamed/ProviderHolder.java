/*
 * Declares a single accessor returning the implementer's LifecycleRegistry.
 */
package unnamed;

public interface ProviderHolder {
    LifecycleRegistry getProvider();

}
