// Stand-in for Compose runtime's mutableFloatStateOf (MutableFloatState): a plain float holder.
package unnamed;

public final class FloatValueState {
    public float value;

    public FloatValueState(float value) {
        this.value = value;
    }

    public float getFloatValue() {
        return value;
    }

    public void setFloatValue(float value) {
        this.value = value;
    }

    /** MutableFloatState.floatValue under the name SliderAdapter reads a pager's page offset fraction by. */
    public float readOffset() {
        return value;
    }
}
