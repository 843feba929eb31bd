// Stand-in for Compose animation-core's DecayAnimationSpec under its short name: how a fling slows down. No
// decay is computed here.
package unnamed;

public interface r30 {
}
