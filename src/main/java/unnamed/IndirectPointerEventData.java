/*
 * Mutable holder of one long whose equality, hash code and text form all depend only on that long.
 */
package unnamed;

public final class IndirectPointerEventData {
    public long packedValue;

    @Override public final boolean equals(Object other) { return other instanceof IndirectPointerEventData && packedValue == ((IndirectPointerEventData) other).packedValue; }
    @Override public final int hashCode() { return Long.hashCode(packedValue); }
    /**
     * Builds text such as IndirectPointerEventData(packedValue=42).
     */
    @Override public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("IndirectPointerEventData");
        sb.append('(');
        sb.append("packedValue");
        sb.append('=');
        sb.append(packedValue);
        sb.append(')');
        return sb.toString();
    }
}
