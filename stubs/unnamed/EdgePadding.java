// Compose foundation's PaddingValues under the name EdgePadding some files use.
package unnamed;

public class EdgePadding extends PaddingValues {
    public EdgePadding(float start, float top, float end, float bottom) {
        super(start, top, end, bottom);
    }
}
