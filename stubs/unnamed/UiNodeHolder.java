// Stands in for Compose UI's ComposeUiNode.Companion as the inlined Layout code touches it (a null check only), under
// the name CornerInsetComposable gives it; the same as LayoutNodeType.COMPANION.
package unnamed;

public final class UiNodeHolder {
    public static final LayoutNodeType COMPANION = LayoutNodeType.COMPANION;

    private UiNodeHolder() {
    }
}
