// Stands in for Compose animation-core's FloatDecayAnimationSpec: a decay (fling) animation of one float; the spline
// based one is the project's FlingCalculator.
package unnamed;

public interface FloatDecaySpec {
}
