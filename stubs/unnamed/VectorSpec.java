// Stand-in for Compose animation-core's VectorizedAnimationSpec (an animation spec over animation vectors).
package unnamed;

public interface VectorSpec {
}
