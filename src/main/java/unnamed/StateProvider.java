/*
 * Returns whatever state its RectStateHost holds at call time instead of keeping a copy.
 */
package unnamed;

public final class StateProvider extends StateProviderBase {
    public RectStateHost host;
    @Override public final StateDelegate currentState() { return host.getState(); }
}
