// Stands in for Compose animation's Transition.Segment under its short name: b initialState, c targetState.
package unnamed;

public interface eg2 {
    Object b();

    Object c();
}
