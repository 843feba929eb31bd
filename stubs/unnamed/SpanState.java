// Stand-in for Compose runtime's MovableContentState: the slots of movable content moved between compositions; no member is called here.
package unnamed;

public interface SpanState {
}
