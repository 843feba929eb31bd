// Stands in for Compose UI's TraversableNode.Companion.TraverseDescendantsAction: what a traversal visitor
// answers for each node.
package unnamed;

public enum TraversalResult {
    ContinueTraversal,
    SkipSubtreeAndContinueTraversal,
    CancelTraversal
}
