package unnamed;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CopyableThreadContextElement;

/**
 * Fold steps over a coroutine context, told apart by kind. Kind 23 is kotlinx's
 * hasCopyableElements step (BufferedFlow): the result turns true once an element is a
 * CopyableThreadContextElement.
 */
public final class FoldOperation implements Function2<Object, Object, Object> {
    public final int kind;

    public FoldOperation(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object result, Object element) {
        if (kind == 23) {
            return (Boolean) result || element instanceof CopyableThreadContextElement;
        }
        throw new IllegalStateException("FoldOperation kind " + kind + " has no body here");
    }
}
