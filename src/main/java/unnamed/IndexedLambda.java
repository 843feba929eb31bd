package unnamed;

import kotlin.Unit;

/**
 * Merged lambda class of the shortened build, one body per kind. Kind 8: DrawScope.record's block, which
 * runs the drawing block (second) with the draw scope (first) as its receiver.
 */
public final class IndexedLambda implements BodyLambda {
    public final int kind;
    public final Object first;
    public final Object second;

    public IndexedLambda(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object invoke(Object argument) {
        switch (kind) {
            case 8:
                ((BodyLambda) second).invoke(first);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("IndexedLambda kind " + kind);
        }
    }
}
