/*
 * Producer that loads the entry for key from source. Source must be a KeyedSource.
 */
package unnamed;

public final class DeferredValue implements Producer
{
    public ModifierChain source;
    public long key;

    @Override
    public final Object produce()
    {
        return ((KeyedSource)source).load(key);
    }
}
