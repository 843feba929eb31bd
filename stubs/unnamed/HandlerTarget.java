// Stand-in for the Compose node that owns the gesture of PointerEventDispatcher kind 8 (which node it is is not
// known, and no code here creates that kind): the dispatcher only casts its target to this type and passes it on.
package unnamed;

public interface HandlerTarget {
}
