package unnamed;

/**
 * The session factory a LayoutNodeImpl's shape state forwards createSession to (ShapeAnimationState.delegate): it
 * makes the draw scope for a shader by name and source. Its body is not in the first commit (nothing calls it).
 */
public final class EasingCurve implements SessionFactory {
    @Override
    public ShaderDrawScope createSession(String imageInfo, String shaderSrc) {
        throw new IllegalStateException("EasingCurve.createSession is not in the first commit");
    }
}
