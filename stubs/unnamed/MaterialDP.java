// Compose foundation's LazyItemScope (the receiver of a lazy list item's content) under a name of the shortened
// build. StatePair (LazyItemScopeImpl: its two MutableIntStates are the item's max width/height) is the
// implementation other files cast the same receiver to; it should implement this interface.
package unnamed;

public interface MaterialDP {
}
