// Stands in for the element predicate of kotlinx.collections.immutable's removeAll: a function
// from an element to Boolean.
package unnamed;

public interface ElementPredicate extends kotlin.jvm.functions.Function1<Object, Boolean> {
}
