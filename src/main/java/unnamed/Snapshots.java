package unnamed;

/** The snapshot functions under the name the text measuring code uses. */
public final class Snapshots extends SnapshotRuntime {
    private Snapshots() {
    }

    /**
     * Compose's createTransparentSnapshotWithNoParentReadObserver: a snapshot that only adds readObserver
     * over previous (a mutable one, or none: the global snapshot), owning previous when ownsPrevious.
     */
    public static Snapshot createTransparent(Snapshot previous, kotlin.jvm.functions.Function1 readObserver,
            boolean ownsPrevious) {
        if (previous == null || previous instanceof MutableSnapshotBase) {
            return new Snapshot2((MutableSnapshotBase) previous, readObserver, null, false, ownsPrevious);
        }
        return new Snapshot3(previous, readObserver, false, ownsPrevious);
    }

    /** mergeObservers for observers of any function type. */
    public static kotlin.jvm.functions.Function1 mergeObservers(kotlin.jvm.functions.Function1 observer,
            kotlin.jvm.functions.Function1 parentObserver, boolean forReads) {
        return SnapshotRuntime.mergeObservers(toTransform(observer), toTransform(parentObserver), forReads);
    }
}
