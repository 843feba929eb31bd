// Stands in for Compose runtime's SaverScope: the scope a Saver's save function runs in.
package unnamed;

public interface FormatterContext {
    /** Whether the value can be stored in a saved-state Bundle. */
    boolean canBeSaved(Object value);
}
