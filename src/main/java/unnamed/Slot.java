/*
 * Mutable holder for a key, a set flag, a value and an extra object.
 */
package unnamed;

public final class Slot {
    public Object key;
    public boolean isSet;
    public Object value;
    public Object extra;
}
