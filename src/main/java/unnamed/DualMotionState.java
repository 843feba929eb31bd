// Stand-in for the state holder DefaultStateFactory builds (named ComposeState in the shortened build, a name
// also given to Compose's Transition): two motion states and the store that points back at the holder.
package unnamed;

public final class DualMotionState implements StateHolder {
    public MotionState primaryState;
    public MotionState secondaryState;
    public StateStore store;
}
