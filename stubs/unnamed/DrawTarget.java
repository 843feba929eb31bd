// Stands in for Compose UI's Outline as a draw-with-content block draws it (SwitchContinuation cases 6, 7). No member
// is read: the draw stand-in draws nothing.
package unnamed;

public class DrawTarget {
}
