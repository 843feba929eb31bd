// Stands in for the slider node whose value a RoundedFloatSetter rounds or forwards: the current value,
// whether it snaps to steps, and the change callback (stored here as the new value).
package unnamed;

public class SliderNode {
    public boolean isRoundToStep;
    public float value;

    public void onValueChange(Float newValue) {
        this.value = newValue;
    }
}
