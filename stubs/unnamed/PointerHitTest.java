// Stands in for a node that pointer and indirect-touch events are dispatched to while walking hit nodes
// (SwitchContinuation cases 9, 10): each answers whether it handled the event.
package unnamed;

public interface PointerHitTest {
    boolean dispatchIndirect(IndirectInput input);

    boolean dispatchTarget(PointerTarget target);
}
