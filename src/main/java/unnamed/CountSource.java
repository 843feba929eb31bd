package unnamed;

/**
 * Adds an integer count to the StateValue contract.
 */
public interface CountSource extends StateValue {
    int count();
}
