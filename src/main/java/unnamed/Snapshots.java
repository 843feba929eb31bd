package unnamed;

/** The snapshot functions under the name the text measuring code uses. */
public final class Snapshots extends SnapshotRuntime {
    private Snapshots() {
    }
}
