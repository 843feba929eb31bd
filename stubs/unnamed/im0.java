// Stand-in for Compose UI's HapticFeedback under its short name: a(type) performs one haptic feedback; nothing
// vibrates here.
package unnamed;

public class im0 {
    public void a(int type) {
    }
}
