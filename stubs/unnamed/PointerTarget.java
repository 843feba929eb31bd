// Stands in for the target a pointer hit test dispatches to (SwitchContinuation case 10). No member is read.
package unnamed;

public class PointerTarget {
}
