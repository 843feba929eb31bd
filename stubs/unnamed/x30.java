// Stand-in for the DragScope of Compose foundation's DefaultDraggableState under its short name: a is the state
// whose onDelta a drag calls.
package unnamed;

public final class x30 {
    public y30 a;
}
