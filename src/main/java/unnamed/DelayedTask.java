/*
 * Zero-argument callback that increments the shared counter by one and then notifies the
 * controller. For kind 0 the notification is scheduleSave, and for any other kind it is
 * onEnabledChanged(true). Both fields are assigned after construction and are read each time the
 * callback is invoked.
 */
package unnamed;

public final class DelayedTask implements ValueProducer {
    public SettingsController handler;
    public MutableIntStateHolder counter;
    public final int kind;

    /**
     * Only 0 has a branch of its own; every other value takes the default branch.
     */
    public DelayedTask(int i) {
        kind = i;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Object unit = UnitValue.INSTANCE;
        switch (kind) {
            case 0: {
                SettingsController settingsController = this.handler;
                MutableIntStateHolder mutableIntStateHolder = this.counter;
                // The counter goes up before the controller is called, so a count of 3 reads 4
                // during scheduleSave.
                mutableIntStateHolder.setIntValue(mutableIntStateHolder.readValue() + 1);
                settingsController.scheduleSave();
                return unit;
            }
            default: {
                SettingsController settingsController2 = this.handler;
                MutableIntStateHolder mutableIntStateHolder2 = this.counter;
                mutableIntStateHolder2.setIntValue(mutableIntStateHolder2.readValue() + 1);
                settingsController2.onEnabledChanged(true);
                return unit;
            }
        }
    }
}
