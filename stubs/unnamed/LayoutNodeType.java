// Stands in for Compose UI's ComposeUiNode.Companion as the inlined Layout code touches it (a null check only).
package unnamed;

public final class LayoutNodeType {
    public static final LayoutNodeType COMPANION = new LayoutNodeType();

    private LayoutNodeType() {
    }
}
