// Stands in for Compose UI's SemanticsNode as ComposeUtils.kt builds it: the outermost semantics modifier node,
// whether merging is on, the layout node and its unmerged semantics configuration. Nothing reads it for
// accessibility here.
package unnamed;

public final class SemanticsEntry {
    public final e61 outerNode;
    public final boolean mergingEnabled;
    public final qv0 layoutNode;
    public final Widget unmergedConfig;

    public SemanticsEntry(e61 outerNode, boolean mergingEnabled, qv0 layoutNode, Widget unmergedConfig) {
        this.outerNode = outerNode;
        this.mergingEnabled = mergingEnabled;
        this.layoutNode = layoutNode;
        this.unmergedConfig = unmergedConfig;
    }
}
