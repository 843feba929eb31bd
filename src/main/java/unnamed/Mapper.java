/*
 * Single-method callback that turns a PersistentIconMap into an arbitrary result object.
 */
package unnamed;

public interface Mapper {
    Object map(PersistentIconMap map);
}
