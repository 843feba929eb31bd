// The onDelta adapter of a remembered draggable state (kind 11 of a merged lambda, the only kind used here): e
// is the state holding the latest onDelta callback, which each delta is passed to.
package unnamed;

public final class r8 implements ak0 {
    public final int kind;
    public Object e;

    public r8(int kind) {
        this.kind = kind;
    }

    @Override
    public Object i(Object delta) {
        Object callback = e instanceof MutableState ? ((MutableState) e).getValue() : e;
        return ((ak0) callback).i(delta);
    }
}
