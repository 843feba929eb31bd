// A Compose UI graphics Path (the y6 stand-in around an android.graphics.Path) kept by a draw-with-cache block.
package unnamed;

public class OffsetAnchor extends y6 {
    public OffsetAnchor(android.graphics.Path path) {
        super(path);
    }
}
