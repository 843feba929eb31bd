// Stands in for the host InsetsOwner belongs to, as PaddingAdjuster reads it: its root modifier node (whose
// coordinator is the root's coordinates). Nothing else of it is known from the first commit.
package unnamed;

public class InsetsHost {
    public ModifierNode root;
}
