// Stands in for the element type that a bound `MutableVector::add` reference collects (EventForwardingAction);
// the shortened build gives it no members that the callers use.
package unnamed;

public interface dw1 {
}
