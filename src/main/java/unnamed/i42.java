package unnamed;

/** The snapshot functions under their short name: c is the lock, d the open snapshot ids. */
public final class i42 extends SnapshotRuntime {
    private i42() {
    }
}
