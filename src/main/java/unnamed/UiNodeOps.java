// ComposeUiNode as the root restart dialog names it: COMPANION is read only for its null check.
package unnamed;

public final class UiNodeOps {
    public static final UiNodeOps COMPANION = new UiNodeOps();

    private UiNodeOps() {
    }
}
