/*
 * Implements Producer by acting on host according to the mode fixed at construction. Modes 0 to 3
 * each pass host a new RevisionReader built with its own code, and any other mode turns host's
 * enabled setting off.
 */
package unnamed;

public final class ActionRunner2 implements Producer {
    /**
     * Must be set before produce runs, or every branch throws NullPointerException.
     */
    public SettingsController host;
    public final int mode;


    public ActionRunner2(int i) {
        this.mode = i;
    }

    @Override
    public final Object produce() {
        switch (this.mode) {
            case 0:
                this.host.updateSettings(new RevisionReader(18));
                return ph2.a;
            case 1:
                this.host.updateSettings(new RevisionReader(17));
                return ph2.a;
            case 2:
                this.host.updateSettings(new RevisionReader(16));
                return ph2.a;
            case 3:
                this.host.updateSettings(new RevisionReader(19));
                return ph2.a;
            default:
                this.host.onEnabledChanged(false);
                return ph2.a;
        }
    }
}
