// Stands in for Compose's Fill object, the default DrawStyle of every draw call.
package unnamed;

public final class DrawStyles extends DrawStyle {
    public static final DrawStyles DEFAULT = new DrawStyles();

    private DrawStyles() {
    }

    @Override
    public String toString() {
        return "Fill";
    }
}
