// Stands in for Compose UI's ReusableGraphicsLayerScope as a coordinator's layer block writes it (shape, clip) and
// the coordinator reads it back (size, layout direction, density, outline).
package unnamed;

public final class LayerScope {
    public Shape shape;
    public boolean clip;
    public long size;
    public Object layoutDirection;
    public Object density;
    /** The outline made from shape; the stand-in builds none (null). */
    public Object outline;
}
