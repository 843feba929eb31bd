// Stands in for Compose animation-core's AnimationState: the running state of an animation,
// handed on when a scroll animation is cancelled (see ScopeCancellation).
package unnamed;

public class cb {
}
