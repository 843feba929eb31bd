package unnamed;

/**
 * A merged lambda class of the shortened build: kind 18 is the value provider a saveable holder registers, giving
 * the holder's (e) current value.
 */
public final class j8 implements pj0 {
    public final int kind;
    public Object e;

    public j8(int kind) {
        this.kind = kind;
    }

    @Override
    public Object a() {
        return ((wt1) e).g;
    }
}
