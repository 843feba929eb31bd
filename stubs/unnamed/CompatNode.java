// Stands in for Compose UI's BackwardsCompatNode: the node a plain Modifier.Element (one that is no
// ModifierNodeElement) gets in the chain; element is that element. The stand-in pipeline registers
// nothing for it, so initializing is a no-op.
package unnamed;

public class CompatNode extends ModifierNode {
    public Holder element;

    /** BackwardsCompatNode.initializeModifier(duringAttach). */
    public void initializeModifier(boolean duringAttach) {
    }

    @Override
    public String toString() {
        return String.valueOf(element);
    }
}
