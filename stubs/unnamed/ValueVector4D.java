// Stands in for Compose animation-core's AnimationVector4D: four animated floats, v1 to v4.
package unnamed;

public final class ValueVector4D extends AnimationVector {
    /**
     * Public fields, so any code can write v1 to v4 directly; in Compose these properties have
     * internal setters.
     */
    public float v1;
    public float v2;
    public float v3;
    public float v4;

    public ValueVector4D(float v1, float v2, float v3, float v4) {
        this.v1 = v1;
        this.v2 = v2;
        this.v3 = v3;
        this.v4 = v4;
    }

    @Override
    public float get(int index) {
        return index == 0 ? v1 : index == 1 ? v2 : index == 2 ? v3 : index == 3 ? v4 : 0.0f;
    }

    @Override
    public void set(int index, float value) {
        if (index == 0) {
            v1 = value;
        } else if (index == 1) {
            v2 = value;
        } else if (index == 2) {
            v3 = value;
        } else if (index == 3) {
            v4 = value;
        }
    }

    @Override
    public int size() {
        return 4;
    }

    @Override
    public AnimVector newVector() {
        return new ValueVector4D(0.0f, 0.0f, 0.0f, 0.0f);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ValueVector4D)) {
            return false;
        }
        ValueVector4D that = (ValueVector4D) other;
        return that.v1 == v1 && that.v2 == v2 && that.v3 == v3 && that.v4 == v4;
    }

    @Override
    public int hashCode() {
        return ((Float.hashCode(v1) * 31 + Float.hashCode(v2)) * 31 + Float.hashCode(v3)) * 31 + Float.hashCode(v4);
    }

    @Override
    public String toString() {
        return "AnimationVector4D: v1 = " + v1 + ", v2 = " + v2 + ", v3 = " + v3 + ", v4 = " + v4;
    }
}
