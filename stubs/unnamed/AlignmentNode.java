// Stands in for Compose foundation's box-alignment modifier node (the node behind Modifier.align / wrapContent
// with an Alignment): the alignment its child is placed with.
package unnamed;

public class AlignmentNode extends ModifierNode {
    public ChildAlignment alignment;
}
