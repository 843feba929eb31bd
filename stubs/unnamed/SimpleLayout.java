// Stands in for Compose foundation's SimpleLayout(modifier, content): a layout stacking its children at the top left.
// The stand-in lays nothing out: like the Box and Column stand-ins, it runs the content once.
package unnamed;

public final class SimpleLayout {
    private SimpleLayout() {
    }

    public static void render(f61 modifier, kotlin.jvm.functions.Function2 content, Composer composer, int changed) {
        content.invoke(composer, 0);
    }
}
