// Stands in for Compose UI's SemanticsConfiguration: the semantics property receiver (Widget) with its two flags,
// isClearingSemantics (clearing) and isMergingSemanticsOfDescendants (merging).
package unnamed;

public class NodeConfiguration extends Widget {
    public boolean clearing;
    public boolean merging;
}
