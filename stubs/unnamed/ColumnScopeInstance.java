// Stands in for Compose foundation's ColumnScopeInstance: the one ColumnScope value a column's content
// receives (cg0, ComposeSource and ItemScope are its names in the shortened build).
package unnamed;

public final class ColumnScopeInstance implements cg0, ComposeSource, ItemScope {
    public static final ColumnScopeInstance INSTANCE = new ColumnScopeInstance();

    private ColumnScopeInstance() {
    }
}
