// Stand-in for Compose animation-core's AnimationVector1D under its short name: one animated float.
package unnamed;

public final class db {
    public float value;

    public db(float value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof db && ((db) other).value == value;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(value);
    }

    @Override
    public String toString() {
        return "AnimationVector1D: value = " + value;
    }
}
