/*
 * Holder for four Slot references, any of which may be null, with value-based equality and hashing
 * over all four.
 */
package unnamed;

public final class SlotPair {
    public Slot primary;
    public Slot secondary;
    public Slot tertiary;
    public Slot quaternary;

    @Override
    public final boolean equals(Object object) {
        SlotPair pair;
        if (this == object)
            return true;
        if (object instanceof SlotPair) {
            // All four fields must match for the pairs to be equal, compared in declaration order.
            if (!Objects2.j(this.primary, (pair = (SlotPair) object).primary))
                return false;
            if (!Objects2.j(this.secondary, pair.secondary))
                return false;
            if (!Objects2.j(this.tertiary, pair.tertiary))
                return false;
            return Objects2.j(this.quaternary, pair.quaternary);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int n;
        int n2 = this.primary != null ? this.primary.hashCode() : 0;
        int n3 = this.secondary != null ? this.secondary.hashCode() : 0;
        int n4 = this.tertiary != null ? this.tertiary.hashCode() : 0;
        n = this.quaternary != null ? this.quaternary.hashCode() : 0;
        // Null fields hash as 0. For example, hashes 1, 2, 3 and 4 give ((1 × 31 + 2) × 31 + 3) ×
        // 31 + 4 = 31810.
        return ((n2 * 31 + n3) * 31 + n4) * 31 + n;
    }
}
