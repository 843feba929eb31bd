// Compose foundation's PaddingValues under the name hh1 some files use.
package unnamed;

public class hh1 extends PaddingValues {
    public hh1(float start, float top, float end, float bottom) {
        super(start, top, end, bottom);
    }
}
