/*
 * Declares a one-argument transform and an apply that also receives a scope.
 */
package unnamed;

public interface ValueTransformer {

    public abstract Object transform(Object value);

    public abstract Object apply(
            TransformScope scope, Object previous);
}
