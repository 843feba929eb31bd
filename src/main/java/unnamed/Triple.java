/*
 * Serializable value of three objects, with value-based equality and hashing and a string form
 * "(first, second, third)".
 */
package unnamed;

import java.io.Serializable;

public final class Triple implements Serializable {
    public Object first, second, third;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Triple)) {
            return false;
        }
        Triple other = (Triple) obj;
        // Only first may be null. second and third are compared and hashed through direct calls on
        // them.
        return ActionConstants.areEqual(this.first, other.first) && this.second.equals(other.second)
                && this.third.equals(other.third);
    }

    @Override
    public int hashCode() {
        Object obj = this.first;
        // For example, hashes 1, 2 and 3 give ((1*31)+2)*31+3 = 1026, and a null first counts as
        // 0.
        return this.third.hashCode() + ((this.second.hashCode() + ((obj == null ? 0 : obj.hashCode()) * 31)) * 31);
    }

    @Override
    public String toString() {
        return "(" + this.first + ", " + this.second + ", " + this.third + ")";
    }
}
