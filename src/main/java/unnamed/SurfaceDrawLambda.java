package unnamed;

/**
 * Merged lambdas told apart by kind. The card preview uses kind 2, over its style, the theme palette and the content
 * colour, as the backdrop's surface-drawing block; that body is not in the first commit.
 */
public final class SurfaceDrawLambda implements BodyLambda {
    public final int kind;
    public PreviewStyle style;
    public WrappersContext context;
    public long color;

    public SurfaceDrawLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        throw new IllegalStateException("SurfaceDrawLambda kind " + kind + " is not in the first commit");
    }
}
