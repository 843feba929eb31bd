/*
 * Callback that receives two TransitionRecord values in one call.
 */
package unnamed;

public interface TransitionPairCallback {

    void accept(TransitionRecord transitionRecord1, TransitionRecord transitionRecord2);
}
