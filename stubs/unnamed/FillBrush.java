// Stands in for the Compose Brush an outline is drawn with (SwitchContinuation cases 6, 7). No member is read.
package unnamed;

public class FillBrush {
}
