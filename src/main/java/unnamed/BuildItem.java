package unnamed;

/** Compose UI graphics helpers under the name SwitchActionLambda's draw case uses. */
public final class BuildItem {
    private BuildItem() {
    }

    /** DrawScope.drawLayer(graphicsLayer): draws a recorded layer. Nothing is drawn by the stand-in canvas. */
    public static void finishDraw(DelegatingDrawScope scope, DrawBlock layer) {
    }
}
