// Stand-in for Compose runtime's ControlledComposition: a composition its parent context composes and recomposes; no member is called here.
package unnamed;

public interface CompositionTarget {
}
