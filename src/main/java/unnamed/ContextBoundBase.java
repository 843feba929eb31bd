/*
 * Abstract BaseAdapter base whose constructors only forward to BaseAdapter's constructors.
 */
package unnamed;

public abstract class ContextBoundBase extends BaseAdapter {
    public ContextBoundBase(WindowInsetsCompat windowInsetsCompat) {
        super(windowInsetsCompat);
    }

    public ContextBoundBase() {
    }
}
