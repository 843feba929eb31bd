// Compose UI's TraversableNode.Companion.TraverseDescendantsAction under its short name: what a visitor of
// descendants asks the walk to do next.
package unnamed;

public enum og2 {
    ContinueTraversal,
    SkipSubtreeAndContinueTraversal,
    CancelTraversal
}
