// Stands in for Compose UI's drop-shadow modifier node: draws shape's shadow behind the content. Nothing is
// drawn here; cache is the shadow painter built for the current shape and shadow (dropped when they change).
package unnamed;

public final class SimpleDropShadowNode extends ModifierNode {
    public Shape shape;
    public ShadowSpec shadow;
    public Object cache;
}
