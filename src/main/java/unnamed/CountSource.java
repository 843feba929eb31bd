package unnamed;

/**
 * Adds an integer count (the arity) to Kotlin's Function contract.
 */
public interface CountSource extends kotlin.Function {
    int count();
}
