// Stands in for Compose foundation's OverscrollFactory, the value of LocalOverscrollFactory (ParentDataLocals.current)
// that the scrolling container node (AlignmentDelegateNode) compares. Nothing of it is called in the first commit.
package unnamed;

public interface ParentDataValue {
}
