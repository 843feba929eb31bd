// Stands in for Compose foundation's ColumnScopeInstance: the one ColumnScope value a column's content
// receives (cg0, ComposeSource and ItemScope are its names in the shortened build; SectionScope is the card
// content scope the settings blocks cast it to).
package unnamed;

public final class ColumnScopeInstance implements cg0, ComposeSource, ItemScope, SectionScope, ListScope, ro {
    public static final ColumnScopeInstance INSTANCE = new ColumnScopeInstance();

    private ColumnScopeInstance() {
    }
}
