/*
 * Ignores its map argument and returns the current value of stateSource.
 */
package unnamed;

public final class StateReadProvider implements Mapper {
    public SynchronizedLazy stateSource;

    @Override
    public final Object map(PersistentIconMap persistentIconMap) {
        return this.stateSource.getValue();
    }
}
