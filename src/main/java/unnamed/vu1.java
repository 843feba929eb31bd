package unnamed;

import kotlin.Unit;

/**
 * A merged lambda class of the shortened build: kind 10 is the move block of a reorderable settings row (from, to).
 * Its body is not in the sources; it moves nothing here.
 */
public final class vu1 implements ek0 {
    public final int kind;

    public vu1(int kind) {
        this.kind = kind;
    }

    @Override
    public Object g(Object from, Object to) {
        return Unit.INSTANCE;
    }
}
