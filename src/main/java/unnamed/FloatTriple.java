/*
 * Holds three floats as a value whose equality, hash and text all come from the three fields in
 * order.
 */
package unnamed;

/** Three floats held together (ValueFactory kind 13's default: the lowest finite float, 0, 0). */
public final class FloatTriple {
    public final float first;
    public final float second;
    public final float third;

    public FloatTriple(float first, float second, float third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Float.compare counts NaN as equal to NaN and 0.0f as unequal to -0.0f, matching
     * Float.hashCode, so equal triples hash alike.
     */
    @Override
    public boolean equals(Object other) {
        if (!(other instanceof FloatTriple)) {
            return false;
        }
        FloatTriple o = (FloatTriple) other;
        return Float.compare(first, o.first) == 0 && Float.compare(second, o.second) == 0
                && Float.compare(third, o.third) == 0;
    }

    @Override
    public int hashCode() {
        // Mixes the field hashes in order with multiplier 31, so swapping two fields usually
        // changes the hash.
        return (Float.hashCode(first) * 31 + Float.hashCode(second)) * 31 + Float.hashCode(third);
    }

    @Override
    public String toString() {
        return "FloatTriple(" + first + ", " + second + ", " + third + ')';
    }
}
