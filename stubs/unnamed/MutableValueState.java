// Compose's MutableState<T> under a name of the shortened build: the same interface as LazyHolder2, read as
// a ValueState. A state that a field of this type holds must implement it.
package unnamed;

public interface MutableValueState extends LazyHolder2, ValueState {
    @Override
    Object getValue();

    @Override
    void setValue(Object value);
}
