package unnamed;

/** The snapshot functions under the name the nested mutable snapshot uses. */
public final class SnapshotSupport extends SnapshotRuntime {
    private SnapshotSupport() {
    }
}
