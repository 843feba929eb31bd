// Stand-in for Compose foundation's DefaultDraggableState under its short name: a the onDelta callback, b the
// drag scope, c the mutex drags take turns on. dispatchRawDelta hands a delta to onDelta.
package unnamed;

public final class y30 {
    public ak0 a;
    public x30 b;
    public y81 c;

    public void dispatchRawDelta(float delta) {
        a.i(delta);
    }
}
