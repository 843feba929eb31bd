// Stands in for Compose UI's IndirectTouchEvent as a hit test dispatches it (SwitchContinuation case 9). No member is
// read.
package unnamed;

public class IndirectInput {
}
