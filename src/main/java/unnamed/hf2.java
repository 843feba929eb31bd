package unnamed;

/**
 * A merged lambda class of the shortened build: kinds 0 (small bar) and 1 (large bar) are the actions slot of a
 * top bar, which runs the caller's actions e (a RowScope content; no row scope is made here, so it gets null).
 */
public final class hf2 implements ek0 {
    public final int kind;
    public Object e;

    public hf2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object g(Object composer, Object changed) {
        return ((fk0) e).f(null, composer, changed);
    }
}
