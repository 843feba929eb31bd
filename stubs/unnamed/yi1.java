// Stand-in for Compose runtime's MutableFloatState (mutableFloatStateOf) under its short name: a plain holder;
// g reads the value, h writes it.
package unnamed;

public class yi1 {
    private volatile float value;

    public yi1(float value) {
        this.value = value;
    }

    public float g() {
        return value;
    }

    public void h(float value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return "MutableFloatState(value=" + value + ")@" + hashCode();
    }
}
