// Compose's State<T> under a name of the shortened build (StateHolder3 is the same interface).
package unnamed;

public interface ValueState extends StateHolder3 {
    @Override
    Object getValue();
}
