package unnamed;

/**
 * One-argument callbacks bound to a state or a receiver, merged into one class and told apart by kind: 13 and 14
 * are the settings panel's value callbacks on its enabled holder (state), 29 the pager's prefetch-window callback
 * (receiver). Their bodies are not in the first commit: they do nothing.
 */
public final class StateCallback implements Transform {
    public final int kind;
    public final boolean flag;
    public StateHolder3 state;
    public Object receiver;

    public StateCallback(int kind) {
        this(kind, false);
    }

    public StateCallback(int kind, boolean flag) {
        this.kind = kind;
        this.flag = flag;
    }

    @Override
    public Object invoke(Object value) {
        return kotlin.Unit.INSTANCE;
    }
}
