// Stands in for the modifier node DispatchTask2 kind 4 reads a composition local for (a
// CompositionLocalConsumerModifierNode; which node is not known). No member is used.
package unnamed;

public class PointerHolder {
}
