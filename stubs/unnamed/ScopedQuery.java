// Stands in for Compose animation's ContentTransform as AnimatedContent's item layout reads it: the z-index the
// entering content is placed at (targetContentZIndex). CompositionLambda's ItemHolder is the same value (the
// result of the transition spec), under another name.
package unnamed;

public class ScopedQuery {
    public float targetContentZIndex;
}
