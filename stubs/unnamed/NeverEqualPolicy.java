// Stand-in for Compose's NeverEqualPolicy (neverEqualPolicy()): no two values count as equal, so every write
// is a change.
package unnamed;

public final class NeverEqualPolicy implements MergePolicy {
    public static final NeverEqualPolicy INSTANCE = new NeverEqualPolicy();

    private NeverEqualPolicy() {
    }

    @Override
    public boolean equivalent(Object a, Object b) {
        return false;
    }
}
