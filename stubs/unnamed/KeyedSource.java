// Stands in for a Compose modifier element that hands out a value for a packed long key, as DeferredValue
// reads it from its source modifier (the source must implement this when the value is produced).
package unnamed;

public interface KeyedSource {
    Object load(long key);
}
