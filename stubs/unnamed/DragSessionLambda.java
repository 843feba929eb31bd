// Stand-in for the merged drag callbacks that PointerEventDispatcher kind 4 builds for its DragSession (kind 1
// passed first, kind 2 last to the drag block). Their bodies are not known, and the pointer-input stand-in never
// calls them.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class DragSessionLambda implements Function1<Object, Object> {
    public final int kind;
    public DragSession session;

    public DragSessionLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        throw new IllegalStateException("DragSessionLambda kind " + kind + " is not written (its body is not known)");
    }
}
