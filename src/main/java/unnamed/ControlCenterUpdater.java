/*
 * Replays a setting-hint call from stored fields: g copies title, both flags, callback and mode,
 * then passes them with the composer to ComposeHelpers.settingHint.
 */
package unnamed;

public final class ControlCenterUpdater implements ek0 {
    public String title;
    public boolean flagA;
    public boolean flagB;
    public Producer callback;
    public int mode;

    @Override
    public final Object g(Object composer, Object changedValue) {
        String title = this.title;
        boolean flagA = this.flagA;
        boolean flagB = this.flagB;
        Producer callback = this.callback;
        int mode = this.mode;
        xk0 content = (xk0) composer;
        ((Integer) changedValue).getClass();
        // Sets the lowest bit of mode before ChangedFlags.update, so a mode of 4 is passed as 5.
        ComposeHelpers.settingHint(title, flagA, flagB, callback, content, ChangedFlags.update(mode | 1));
        return ph2.a;
    }
}
