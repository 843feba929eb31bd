package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * A merged restart block over three captured values, chosen by kind. Kind 2 reruns UiRenderers.renderLabel
 * (first = the modifier, second = the content, third = the changed flags) with bit 0 of the flags forced on.
 * Other kinds are not in the first commit.
 */
public final class TripleRefLambda implements Function2 {
    public final int kind;
    public Object first;
    public Object second;
    public Object third;

    public TripleRefLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        if (kind != 2) {
            throw new IllegalStateException("TripleRefLambda kind " + kind + " is not written (its body is not known)");
        }
        UiRenderers.renderLabel((AnimationSpec) first, (ComposableLambdaImpl) second, (Composer) composer,
                ChangedFlags.updateChangedFlags(((Integer) third) | 1));
        return Unit.INSTANCE;
    }
}
