// A merged lambda class of the shortened build under its short name; kind 6 (the only one used here) is a state
// that reads through e, a derived state (q50).
package unnamed;

public final class gj1 implements z52, DerivedValue, ComputedState {
    public final int kind;
    public final boolean flag;
    public Object e;

    public gj1(int kind, boolean flag) {
        this.kind = kind;
        this.flag = flag;
    }

    @Override
    public Object getValue() {
        return ((StateHolder3) e).getValue();
    }
}
