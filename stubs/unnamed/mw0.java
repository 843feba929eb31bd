// Stands in for Compose foundation's LazyItemScope under its short name: the receiver of a lazy list's item
// content (fillParentMaxSize and the item modifiers; none is called here). StatePair (LazyItemScopeImpl) implements it.
package unnamed;

public interface mw0 {
}
