// Stands in for the block a Compose applier applies to its current node (Applier.apply's `T.(V) -> Unit`): a
// function of the node and the value.
package unnamed;

public interface ComposableBlock2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
