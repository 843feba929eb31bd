// Stand-in for Compose UI text's ImmutableBool: a fixed Boolean state, the emoji font load state.
package unnamed;

public final class ReadyResult {
    public final boolean value;

    public ReadyResult(boolean value) {
        this.value = value;
    }

    public Object getValue() {
        return Boolean.valueOf(value);
    }
}
