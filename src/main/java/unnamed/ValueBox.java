/*
 * Mutable holder for a single StateHolder3 reference, null until set.
 */
package unnamed;

public final class ValueBox {

    public StateHolder3 value;
}
