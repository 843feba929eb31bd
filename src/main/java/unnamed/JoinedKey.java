/*
 * An Integer and an arbitrary object paired as a key, equal when both parts match; left must be
 * non-null, since equals and hashCode dereference it.
 */
package unnamed;

public final class JoinedKey {
    public final Object right;
    public final Integer left;

    public JoinedKey(Integer num, Object obj) {
        this.left = num;
        this.right = obj;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof JoinedKey) && left.equals(((JoinedKey) obj).left) && ActionConstants.areEqual(right, ((JoinedKey) obj).right);
        }
        return true;
    }

    public final int hashCode() {
        int iHashCode = left.hashCode() * 31;
        Object obj = right;
        // Enums hash by ordinal instead of their identity hash, so the value does not change
        // between runs. For example, left 2 with an enum of ordinal 1 gives 2·31 + 1 = 63.
        return (obj instanceof Enum ? ((Enum) obj).ordinal() : obj != null ? obj.hashCode() : 0) + iHashCode;
    }

    public final String toString() {
        return "JoinedKey(left=" + left + ", right=" + right + ')';
    }
}
