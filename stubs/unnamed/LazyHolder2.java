// Stand-in for Compose's MutableState<T> under a name of the shortened build: a State that can also be written.
package unnamed;

public interface LazyHolder2 extends StateHolder3, MutableValue {
    @Override
    Object getValue();

    @Override
    void setValue(Object value);
}
