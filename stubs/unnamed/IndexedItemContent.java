// Stands in for Compose foundation's itemsIndexed item content: a composable of (item scope, index, composer, changed),
// Kotlin's Function4.
package unnamed;

public interface IndexedItemContent extends kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object> {
}
