// Stands in for Compose foundation's ColumnScope under the name ComposeListLambda gives the receiver of a
// card's content (cg0 is its short name; ColumnScopeInstance implements both).
package unnamed;

public interface ListScope extends cg0 {
}
