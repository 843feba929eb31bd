// Stand-in for Compose UI's HapticFeedback under the name StateSetterLambda gives it: perform(type) performs one
// haptic feedback (im0 is the same interface under its short name).
package unnamed;

public interface ModeHandler {
    void perform(int type);
}
