// Stands in for Compose foundation's LazyItemScopeImpl under its short name: the receiver of a lazy list's item
// content (fillParentMaxSize and the item modifiers; none is called here).
package unnamed;

public class mw0 {
}
