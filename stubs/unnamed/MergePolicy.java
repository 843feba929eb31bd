// Stand-in for Compose's SnapshotMutationPolicy: when two values count as equal, and how two writes merge.
package unnamed;

public interface MergePolicy {
    boolean equivalent(Object a, Object b);

    /** The merged value, or null when the writes cannot merge. */
    default Object merge(Object previous, Object current, Object applied) {
        return null;
    }
}
