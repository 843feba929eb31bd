package unnamed;

import kotlin.Unit;

/**
 * A merged lambda class of the shortened build: the content of a settings row's sliders (kind 0), e the spacing,
 * f onPositioned, g the style, h expanded, then the drag pieces. Its body is not in the sources; it draws nothing.
 */
public final class d32 implements ek0 {
    public final int kind;
    public Object e;
    public Object f;
    public Object g;
    public Object h;
    public Object i;
    public Object j;
    public Object k;

    public d32(int kind) {
        this.kind = kind;
    }

    @Override
    public Object g(Object composer, Object changed) {
        return Unit.INSTANCE;
    }
}
