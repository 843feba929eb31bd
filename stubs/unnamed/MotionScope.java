// Compose foundation's ScrollScope as a fling behaviour receives it (kw1 is the same under its short name):
// a(delta) scrolls by delta pixels and returns the amount consumed.
package unnamed;

public interface MotionScope extends kw1 {
}
