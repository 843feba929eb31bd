// Stands in for Compose foundation's LazyListScrollPosition as SliderAdapter reads it: the states of the first visible
// item's index and scroll offset (MutableIntStates). The stand-in LazyListState (LayoutInfoHolder) keeps its position
// in plain ints and makes no such states, so these stay null until something sets them.
package unnamed;

public final class ListScrollPosition {
    public StateHolder3 indexState;
    public StateHolder3 offsetState;
}
