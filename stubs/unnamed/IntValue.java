// Stands in for a Compose value holder of one int (Constants keeps a shared one of 0).
package unnamed;

public final class IntValue {
    public final int value;

    public IntValue(int value) {
        this.value = value;
    }
}
