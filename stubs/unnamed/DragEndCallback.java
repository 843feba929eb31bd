// Stand-in for the drag callback that PointerEventDispatcher kind 2 builds for its DragController (passed third to
// the drag block). Its body is not known, and the pointer-input stand-in never calls it.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class DragEndCallback implements Function0<Object> {
    public final int kind;
    public DragController controller;

    public DragEndCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        throw new IllegalStateException("DragEndCallback kind " + kind + " is not written (its body is not known)");
    }
}
