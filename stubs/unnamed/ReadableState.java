// Stands in for Compose's State<T> under the name MultiStepLambda reads states by; StateHolder3 (the same State)
// extends it.
package unnamed;

public interface ReadableState {
    Object getValue();
}
