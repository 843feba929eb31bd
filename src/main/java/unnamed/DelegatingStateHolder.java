/*
 * Exposes a mutable vz0 reference through ProviderHolder.
 */
package unnamed;

public final class DelegatingStateHolder implements ProviderHolder {
    public vz0 state;

    @Override
    public final vz0 getProvider() {
        return this.state;
    }
}
