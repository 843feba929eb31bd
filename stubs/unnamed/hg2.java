// Stands in for Compose animation's Transition under its short name, as AnimatedContent's transition scope reads
// it: f() is the current segment (initial and target state). The stand-in runs no animation: the segment is set
// by whoever drives the transition.
package unnamed;

public class hg2 {
    public eg2 segment;

    public eg2 f() {
        return segment;
    }
}
