// Stands in for Compose animation-core's FiniteAnimationSpec: an animation of known duration (tween, keyframes).
package unnamed;

public interface AnimSpec {
}
