// Compose UI's ParentDataModifierNode (dj1) under another name; its implementors name modifyParentData either
// modifyParentData or createNode, and each overrides one of the two.
package unnamed;

public interface ParentDataProvider extends dj1 {
    default Object modifyParentData(Object parentData) {
        return createNode(parentData);
    }

    default Object createNode(Object parentData) {
        return modifyParentData(parentData);
    }

    @Override
    default Object N0(Object parentData) {
        return modifyParentData(parentData);
    }
}
