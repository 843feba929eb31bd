// Stands in for Compose animation-core's AnimationVector1D: one animated float.
package unnamed;

public final class ValueVector1D extends AnimationVector {
    /**
     * Public field here, so any code can write it; in Compose the value property has an internal
     * setter.
     */
    public float value;

    public ValueVector1D(float value) {
        this.value = value;
    }

    @Override
    public float get(int index) {
        return index == 0 ? value : 0.0f;
    }

    @Override
    public void set(int index, float value) {
        if (index == 0) {
            this.value = value;
        }
    }

    @Override
    public int size() {
        return 1;
    }

    @Override
    public AnimVector newVector() {
        return new ValueVector1D(0.0f);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ValueVector1D && ((ValueVector1D) other).value == value;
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
