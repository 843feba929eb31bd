package unnamed;

import kotlin.Unit;

/**
 * A callback that does nothing, for a drag's end or cancel where nothing is to be done. kind keeps
 * the callers' numbering; every kind behaves the same.
 */
public final class EmptyCallback implements Producer {
    public final int kind;

    public EmptyCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }
}
