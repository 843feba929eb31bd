/*
 * Recomposition callback that replays CommonUtils.AnimatedItem with the captured value, flags,
 * pool and context, using the composer passed to g.
 */
package unnamed;

public final class DispatchAction implements ek0 {
    public Object value;
    public int flags;
    public ItemPool owner;
    public aq context;
    public int flagsMask;

    @Override
    public final Object g(Object target, Object changed) {
        Object value = this.value;
        int flags = this.flags;
        ItemPool owner = this.owner;
        aq context = this.context;
        int flagsMask = this.flagsMask;
        ComposeContext composeContext = (ComposeContext) target;
        // Bit 0 of flagsMask is set before RecomposeFlags.updateChanged, so a mask of 4 goes in as
        // 5.
        CommonUtils.AnimatedItem(value, flags, owner, context, (UiComposer) composeContext, RecomposeFlags.updateChanged(flagsMask | 1));
        return ph2.a;
    }
}
