package unnamed;

/**
 * One-argument callbacks bound to a state or a receiver, merged into one class and told apart by kind: 13 and 14
 * are the settings panel's callbacks on the back stack (state), 29 the pager's prefetch-window callback
 * (receiver). Not in the first commit: 13 pushes the route name it is given (GUESS: the panel's way to the routes
 * that SettingsPageContent hands no action for, "runtime_status" and "license"); 14 and 29 do nothing.
 */
public final class StateCallback implements Transform {
    public final int kind;
    public final boolean flag;
    public LazyHolder2 state;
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
        if (kind == 13) {
            BackHandler.push(state, (String) value);
        }
        return kotlin.Unit.INSTANCE;
    }
}
