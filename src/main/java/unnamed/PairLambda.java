package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * A merged two-argument lambda over two captured values, chosen by kind: kind 9 is the drag callback
 * PointerEventDispatcher kind 2 passes second to its drag block (first = the DragController, second = the
 * pointer scope); kinds 10 and 11 are UiRenderers' popup content and restart lambda (first = the menu
 * model / state, second = the menu state / context-menu data). No body is known, so none is written yet.
 */
public final class PairLambda implements Function2<Object, Object, Object> {
    public final int kind;
    public Object first;
    public Object second;

    public PairLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        throw new IllegalStateException("PairLambda kind " + kind + " is not written (its body is not known)");
    }
}
