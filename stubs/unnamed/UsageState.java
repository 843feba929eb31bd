// Stands in for Compose UI's LayoutNode.UsageByParent: how the parent used a child's measurement. Only the constants
// the code names; InMeasureBlock is not named in the first commit.
package unnamed;

public enum UsageState {
    InLayoutBlock,
    NotUsed
}
