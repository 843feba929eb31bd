package unnamed;

/**
 * Compose's painter loading (painterResource / rememberVectorPainter) for a sliding-bar item's icon. Nothing is drawn
 * by the stand-in renderer, so the icon itself stands for its painter.
 */
public final class PainterResources {
    private PainterResources() {
    }

    public static Object load(IconSource icon, Composer composer) {
        return icon;
    }
}
