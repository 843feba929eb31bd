package unnamed;

import kotlin.Unit;

/**
 * Merged click actions over two captured values, told apart by kind. Kind 9 is a settings entry row's click
 * (ComposeLambda5 kind 6): it hands the entry (second) to the onClick callback (first). Kind 13 is the "manage
 * system input methods" item's click over a Context and a dialog state; its body is not in the first commit, nor are
 * the other kinds.
 */
public final class PairAction implements pj0 {
    public final int kind;
    public Object first;
    public Object second;

    public PairAction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object a() {
        if (kind != 9) {
            throw new IllegalStateException("PairAction kind " + kind + " is not in the first commit");
        }
        ((ak0) first).i(second);
        return Unit.INSTANCE;
    }
}
