/*
 * Mutable pair of a ValueType and its value, both null until assigned.
 */
package unnamed;

public final class TypedValueHolder {
    public ValueType type;
    public Object value;
}
