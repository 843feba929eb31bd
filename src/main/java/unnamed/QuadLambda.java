package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * A merged restart block over four captured values, chosen by kind. Kind 8 reruns UiRenderers.renderGroup
 * (third = the ContextMenuState, fourth = the TimeProvider, first = the dismiss action, second = the changed flags)
 * with bit 0 of the flags forced on. Other kinds are not in the first commit.
 */
public final class QuadLambda implements Function2 {
    public final int kind;
    public Object first;
    public Object second;
    public Object third;
    public Object fourth;

    public QuadLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        if (kind != 8) {
            throw new IllegalStateException("QuadLambda kind " + kind + " is not written (its body is not known)");
        }
        UiRenderers.renderGroup((ContextMenuState) third, (TimeProvider) fourth, (Producer) first, (Composer) composer,
                ChangedFlags.updateChangedFlags(((Integer) second) | 1));
        return Unit.INSTANCE;
    }
}
