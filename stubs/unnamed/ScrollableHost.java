// Stands in for Compose foundation's ScrollableState as the type SliderAdapter keeps its owner under: a lazy list
// state (LayoutInfoHolder) or a pager state (PagerController). The first commit calls none of its members through it.
package unnamed;

public interface ScrollableHost {
}
