// Stand-in for an int callback (SwitchActionLambda kind 10 hands it the position read from the scroll state).
// Not identified further.
package unnamed;

public interface Listener2 {
    void accept(int value);
}
