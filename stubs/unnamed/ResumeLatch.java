// Stands in for Compose foundation's HoverInteraction.Enter: emitted when a pointer starts
// hovering a component, closed later by a ResumeSignal (HoverInteraction.Exit).
package unnamed;

public class ResumeLatch implements CoroutineSession {
}
