// Stand-in for Compose runtime's mutableIntStateOf (MutableIntState): a plain int holder (g reads, h writes).
package unnamed;

public final class IntValueState implements zi1 {
    public int value;

    public IntValueState(int value) {
        this.value = value;
    }

    @Override
    public int g() {
        return value;
    }

    @Override
    public void h(int value) {
        this.value = value;
    }

    /** MutableIntState.intValue under its long name (the colour picker reads the pager's current page by it). */
    public int getIntValue() {
        return value;
    }

    /** MutableIntState.intValue under the name SliderAdapter reads a pager's current page by. */
    public int readPage() {
        return value;
    }
}
