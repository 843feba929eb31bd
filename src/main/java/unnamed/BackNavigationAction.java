/*
 * Wraps a call to NavigationActions.back on a held state so it can be passed around as a
 * no-argument callback. Calling produce runs the back step and returns the unit value.
 */
package unnamed;

public final class BackNavigationAction extends BinaryFunction implements Producer, Thunk, kotlin.jvm.internal.FunctionBase<Object> {
    public final int variant;
    public BackNavigationAction(LazyHolder2 lazyHolder2, int i) {
        super(0, BelveNixUiKt.class, "back", "BelveNixUi$back(Landroidx/compose/runtime/MutableState;)V", 0);
        this.variant = i;
        this.backState = lazyHolder2;
    }
    public final LazyHolder2 backState;

    @Override
    public final Object produce() {
        int i = this.variant;
        Object unit = UnitValue.INSTANCE;
        LazyHolder2 mutableState = this.backState;
        // Every variant takes the same path: back is called on backState and the unit value is
        // returned, so variant does not change the behaviour.
        switch (i) {
            case 0:
                NavigationActions.back(mutableState);
                return unit;
            case 1:
                NavigationActions.back(mutableState);
                return unit;
            default:
                NavigationActions.back(mutableState);
                return unit;
        }
    }
}
