/*
 * Callback that takes an Integer index. While enabledState is true, it applies a scroll through
 * ChangedFlags, stores the index, selects it on the controller, and then invokes the trueBranch
 * lambda if the index differs from countState, or the falseBranch lambda otherwise, passing the
 * same argument. When disabled it does nothing, and it always returns VoidResult.INSTANCE.
 */
package unnamed;

public final class ToggleStateLambda implements BodyLambda {
    public LazyHolder2 animatedFlag;
    public IndexController controller;
    public LazyHolder2 enabledState;
    public MutableIntStateHolder intState;
    public LazyHolder2 countState;
    public LazyHolder2 trueBranch;
    public LazyHolder2 falseBranch;
    public LayoutInfoHolder listState;

    @Override
    public Object invoke(Object obj) {
        IndexController controller = this.controller;
        LazyHolder2 enabledState = this.enabledState;
        LayoutInfoHolder listState = this.listState;
        LazyHolder2 animatedFlag = this.animatedFlag;
        MutableIntStateHolder intState = this.intState;
        LazyHolder2 countState = this.countState;
        LazyHolder2 trueBranch = this.trueBranch;
        LazyHolder2 falseBranch = this.falseBranch;
        int intValue = ((Integer) obj).intValue();
        if (((Boolean) enabledState.getValue()).booleanValue()) {
            ChangedFlags.applyScroll(listState, animatedFlag, controller);
            ChangedFlags.storeInt(intState, intValue);
            controller.select(intValue);
            (intValue != ((Number) countState.getValue()).intValue() ? (BodyLambda) trueBranch.getValue() : (BodyLambda) falseBranch.getValue()).invoke(obj);
        }
        return VoidResult.INSTANCE;
    }
}
