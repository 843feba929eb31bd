// Compose UI's ComposeUiNode.Companion under its short name: b is its one instance (the code only checks it is set).
package unnamed;

public final class ar {
    public static final ar b = new ar();

    private ar() {
    }
}
