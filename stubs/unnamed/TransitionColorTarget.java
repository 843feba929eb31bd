// Stands in for Compose animation-core's AnimationSpec (a FiniteAnimationSpec): build is vectorize, the vectorized
// spec for a converter.
package unnamed;

public interface TransitionColorTarget {
    Object build(VectorConverter converter);
}
