// Compose material3's Icon(painter, tint: ColorProducer, contentDescription...) as the list preview calls it
// (painter, the tint's colour producer, the modifier): the stand-in renderer draws nothing, so there is nothing to do.
package unnamed;

public final class IconBox {
    private IconBox() {
    }

    public static void show(Object painter, Object tint, f61 modifier, Composer composer, int changed) {
    }
}
