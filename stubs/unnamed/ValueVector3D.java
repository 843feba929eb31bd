// Stands in for Compose animation-core's AnimationVector3D: three animated floats, v1 to v3.
package unnamed;

public final class ValueVector3D extends AnimationVector {
    /**
     * Public fields, so any code can write v1 to v3; in Compose these properties have internal
     * setters.
     */
    public float v1;
    public float v2;
    public float v3;

    public ValueVector3D(float v1, float v2, float v3) {
        this.v1 = v1;
        this.v2 = v2;
        this.v3 = v3;
    }

    @Override
    public float get(int index) {
        return index == 0 ? v1 : index == 1 ? v2 : index == 2 ? v3 : 0.0f;
    }

    @Override
    public void set(int index, float value) {
        if (index == 0) {
            v1 = value;
        } else if (index == 1) {
            v2 = value;
        } else if (index == 2) {
            v3 = value;
        }
    }

    @Override
    public int size() {
        return 3;
    }

    @Override
    public AnimVector newVector() {
        return new ValueVector3D(0.0f, 0.0f, 0.0f);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ValueVector3D && ((ValueVector3D) other).v1 == v1 && ((ValueVector3D) other).v2 == v2
                && ((ValueVector3D) other).v3 == v3;
    }

    @Override
    public int hashCode() {
        return (Float.hashCode(v1) * 31 + Float.hashCode(v2)) * 31 + Float.hashCode(v3);
    }

    @Override
    public String toString() {
        return "AnimationVector3D: v1 = " + v1 + ", v2 = " + v2 + ", v3 = " + v3;
    }
}
