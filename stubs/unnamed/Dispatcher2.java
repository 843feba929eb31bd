// Stands in for the callback DispatchTask2 kind 6 hands a modifier node to (which one is not known).
package unnamed;

public interface Dispatcher2 {
    void dispatch(ModifierNode node);
}
