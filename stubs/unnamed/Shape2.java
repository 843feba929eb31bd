// Stand-in for Compose foundation's MutableInteractionSource as a swipe gesture uses it: emit is tryEmit (not
// suspending), which here always succeeds and keeps the interaction in order with the suspending emit's.
package unnamed;

public class Shape2 extends s71 {
    public boolean emit(Provider interaction) {
        interactions.add(interaction);
        return true;
    }
}
