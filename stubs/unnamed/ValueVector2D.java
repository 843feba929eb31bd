// Stands in for Compose animation-core's AnimationVector2D: two animated floats, v1 and v2.
package unnamed;

public final class ValueVector2D extends AnimationVector {
    /**
     * Public fields, so any code can write v1 and v2; in Compose their setters are internal.
     */
    public float v1;
    public float v2;

    public ValueVector2D(float v1, float v2) {
        this.v1 = v1;
        this.v2 = v2;
    }

    @Override
    public float get(int index) {
        return index == 0 ? v1 : index == 1 ? v2 : 0.0f;
    }

    @Override
    public void set(int index, float value) {
        if (index == 0) {
            v1 = value;
        } else if (index == 1) {
            v2 = value;
        }
    }

    @Override
    public int size() {
        return 2;
    }

    @Override
    public AnimVector newVector() {
        return new ValueVector2D(0.0f, 0.0f);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ValueVector2D && ((ValueVector2D) other).v1 == v1 && ((ValueVector2D) other).v2 == v2;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(v1) * 31 + Float.hashCode(v2);
    }

    @Override
    public String toString() {
        return "AnimationVector2D: v1 = " + v1 + ", v2 = " + v2;
    }
}
