// Stand-in for one task an ActiveTaskCanceller tracks: the handle that cancels it (null once cancelled) and the
// holder of the gate it opened.
package unnamed;

public final class ActiveTaskEntry {
    public Cancellable cancellable;
    public final Holder holder;

    public ActiveTaskEntry(Cancellable cancellable, Holder holder) {
        this.cancellable = cancellable;
        this.holder = holder;
    }

    /** What owns the gate (a SettingsGate). */
    public static final class Holder {
        public Object gate;
    }
}
