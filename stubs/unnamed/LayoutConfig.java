// Stands in for the configuration a placement block reads (SwitchContinuation case 18): whether to place the child
// with a graphics layer and the layer block.
package unnamed;

public class LayoutConfig {
    public boolean useLayer;
    public Object layerBlock;
}
