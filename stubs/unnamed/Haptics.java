// Stands in for Compose UI's HapticFeedback under the name SelectAction gives it (im0 and ModeHandler are the same
// interface under other names; im0 implements this one).
package unnamed;

public interface Haptics extends ModeHandler {
}
