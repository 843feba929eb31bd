package unnamed;

/**
 * The draw block of ParamCallback's 18 dp Canvas (DrawScope.() -> Unit), remembered per original
 * colour and hook flag. Its body is not in the first commit; the Canvas stand-in (os0.b) never
 * draws, so it is not called here.
 */
public final class CanvasDrawLambda implements ak0 {
    public long $originalColor;
    public boolean $childHooked;

    @Override
    public Object i(Object drawScope) {
        throw new IllegalStateException("CanvasDrawLambda's body is not in the first commit");
    }
}
