// Stands in for Compose UI's ParentDataModifierNode: N0 = modifyParentData(parentData), the value the
// parent layout reads for this child.
package unnamed;

public interface dj1 {
    Object N0(Object parentData);
}
