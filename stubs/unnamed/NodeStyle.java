// The style value a drop-shadow modifier node keeps (passed on by its element, not read here).
package unnamed;

public class NodeStyle {
}
