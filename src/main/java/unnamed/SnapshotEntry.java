package unnamed;

/** A mutable snapshot taken from the global one (Compose's MutableSnapshot as GlobalSnapshot makes it). */
public final class SnapshotEntry extends MutableSnapshotBase {
    public SnapshotEntry(long id, SnapshotIdHolder invalid, ak0 readObserver, ak0 writeObserver) {
        super(id, invalid, readObserver, writeObserver);
    }
}
