// Compose runtime's structuralEqualityPolicy(): two values are equivalent when they are equal (==).
package unnamed;

public final class StructuralPolicy implements MergePolicy {
    public static final StructuralPolicy INSTANCE = new StructuralPolicy();

    private StructuralPolicy() {
    }

    @Override
    public boolean equivalent(Object a, Object b) {
        return java.util.Objects.equals(a, b);
    }
}
