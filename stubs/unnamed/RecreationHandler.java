// Stands in for the AutoRecreated class that the saved-state registry recreates on the next creation (it must
// have a no-argument constructor).
package unnamed;

public final class RecreationHandler {
    public RecreationHandler() {
    }
}
