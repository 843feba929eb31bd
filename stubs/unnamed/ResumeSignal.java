// Stands in for Compose foundation's HoverInteraction.Exit: ends the hover that latch began.
package unnamed;

public class ResumeSignal implements CoroutineSession {
    public final ResumeLatch enter;

    public ResumeSignal(ResumeLatch enter) {
        this.enter = enter;
    }
}
