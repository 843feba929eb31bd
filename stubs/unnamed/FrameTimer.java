// Stand-in for Compose foundation's EditProcessor as a text field's state holds it; no member is called here.
package unnamed;

public class FrameTimer {
}
