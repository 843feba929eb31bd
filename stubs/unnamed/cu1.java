// Stands in for Compose's SaveableStateRegistry.Entry, the handle a registration returns.
package unnamed;

public interface cu1 {
}
