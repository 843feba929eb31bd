package unnamed;

/**
 * A value ShapeInvoker hands on to ShapeRenderer.draw. Its members are not in the first commit; the
 * caller only passes it on.
 */
public final class PatternSource {
}
