// Stands in for Compose foundation's PagerScopeImpl under the shortened build's name: the one scope object a pager's
// page content receives (DEFAULT).
package unnamed;

public final class RenderFlags {
    public static final RenderFlags DEFAULT = new RenderFlags();

    private RenderFlags() {
    }
}
