// Compose foundation's PaddingValues(start, top, end, bottom) under the name ScreenContentLambda gives it: the same
// thing as PaddingValues.
package unnamed;

public class PaintFragmentViewHost extends PaddingValues {
    public PaintFragmentViewHost(float start, float top, float end, float bottom) {
        super(start, top, end, bottom);
    }
}
