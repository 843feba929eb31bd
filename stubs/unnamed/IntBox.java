// Stands in for a Compose boxed int value (Constants2 creates one of 0 and drops it).
package unnamed;

public final class IntBox {
    public final int value;

    public IntBox(int value) {
        this.value = value;
    }
}
