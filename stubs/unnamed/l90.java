// Stand-in for Compose foundation's DraggableElement (Modifier.draggable) under its short name: a the state, b the
// orientation, c whether it is enabled, d and e the drag start and stop callbacks. No pointer input reaches it
// here.
package unnamed;

public final class l90 implements ModifierChain {
    public y30 a;
    public wf1 b;
    public boolean c;
    public fk0 d;
    public fk0 e;
}
