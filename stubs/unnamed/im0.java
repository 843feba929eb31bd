// Stand-in for Compose UI's HapticFeedback under its short name: a(type) performs one haptic feedback (perform is
// the same call under the name ModeHandler gives it); nothing vibrates here.
package unnamed;

public class im0 implements ModeHandler, Haptics {
    public void a(int type) {
    }

    @Override
    public void perform(int type) {
        a(type);
    }
}
