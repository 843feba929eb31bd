// Stands in for AndroidX navigationevent's NavigationEventTransitionState.Idle under its short name: a = the idle state.
package unnamed;

public final class xb1 extends GestureState {
    public static final xb1 a = new xb1();

    private xb1() {
    }

    @Override
    public String toString() {
        return "Idle";
    }
}
