// Stands in for the type (short name u42) of the two values ComposableSlotLambda provides through a61.a and a61.b
// (startColor/endColor). No member of it is used; it is only handed on.
package unnamed;

public final class u42 {

    /** Empties the list ComposeLambda5 kind 3 collects items into; the stand-in keeps no items. */
    public void clear() {
    }
}
