package unnamed;

/**
 * A merged no-argument lambda over one captured target, chosen by kind: kind 7 is UiRenderers' popup dismiss
 * (target = the menu state), kind 11 the drag callback PointerEventDispatcher kind 4 passes third to its drag
 * block (target = the DragSession). Neither body is known, so neither is written yet.
 */
public final class SingleTargetLambda implements Producer {
    public final int kind;
    public Object target;

    public SingleTargetLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        throw new IllegalStateException("SingleTargetLambda kind " + kind + " is not written (its body is not known)");
    }
}
