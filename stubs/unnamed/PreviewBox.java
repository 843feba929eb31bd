// Compose foundation's Box(modifier) with no content under the name the preview samples call it by: the same
// stand-in as BoxLayouts.emptyBox (nothing is laid out or drawn here).
package unnamed;

public final class PreviewBox {
    private PreviewBox() {
    }

    public static void invoke(f61 modifier, Composer composer, int changed) {
        BoxLayouts.emptyBox(modifier, composer, changed);
    }
}
