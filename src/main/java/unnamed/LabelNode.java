/*
 * A modifier node that carries a label string and returns itself as the parent data, in place of
 * whatever it receives.
 */
package unnamed;

public final class LabelNode
        extends ModifierNode implements ParentDataProvider {
    public String label;

    @Override
    public final Object modifyParentData(Object parentData) {
        return this;
    }
}
