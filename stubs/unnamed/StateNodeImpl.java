// Stands in for the Compose modifier node that StateNodeFactory creates: it keeps the element's key.
package unnamed;

public final class StateNodeImpl extends LayoutNode2 {
    public Transform key;
}
