// Stand-in for Compose UI's painterResource(id): a painter of the resource, remembered at this position.
package unnamed;

public final class Painters {
    private Painters() {
    }

    public static ImagePainter fromResource(int resourceId, Composer composer) {
        boolean changed = composer.changedInt(resourceId);
        Object held = composer.rememberedValue();
        if (changed || held == RememberSentinel.EMPTY) {
            held = new ImagePainter(resourceId);
            composer.updateRememberedValue(held);
        }
        return (ImagePainter) held;
    }
}
