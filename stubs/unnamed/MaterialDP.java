// Compose foundation's LazyItemScope (the receiver of a lazy list item's content) under a name of the shortened
// build. StatePair (LazyItemScopeImpl: its two MutableIntStates are the item's max width/height) implements it.
package unnamed;

public interface MaterialDP {
}
