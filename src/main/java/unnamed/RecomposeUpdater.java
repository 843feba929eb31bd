/*
 * Re-runs CommonUtils.switchRow with the captured enabled, state and changed values, with bit 0
 * forced on through updateChangedFlags(changed | 1); the incoming Integer is unboxed but unused.
 */
package unnamed;

public final class RecomposeUpdater implements Lambda2 {
    public boolean enabled;
    public CoroutineDelegate state;
    public int changed;

    @Override
    public final Object invoke(Object o, Object o2) {
        boolean enabled = this.enabled;
        CoroutineDelegate state = this.state;
        int changed = this.changed;
        UiComposer composer = (UiComposer) o;
        ((Integer) o2).intValue();
        CommonUtils.switchRow(enabled, state, composer, ChangedFlags.updateChangedFlags(changed | 1));
        return UnitValue.INSTANCE;
    }
}
