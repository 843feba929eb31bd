package unnamed;

/** Compose's MutableSnapshot as the text measuring code sees it: every snapshot that can be written. */
public abstract class MutableSnapshot extends a42 {
    protected MutableSnapshot(long id, SnapshotIdHolder invalid) {
        super(id, invalid);
    }

    /** A mutable snapshot nested in this one. */
    public abstract MutableSnapshot takeMutableSnapshot(BodyLambda readObserver, BodyLambda writeObserver);
}
