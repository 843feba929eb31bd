// Stands in for a Compose gesture modifier node under its short name: a traversable node whose key r is what a
// visitor of the gesture nodes is handed.
package unnamed;

public class il0 extends ModifierNode {
    public Object r;
}
