/*
 * Composable card body that, unless skipped, builds a card through ps0.e with colours from cl.a
 * using heroBrush, a shape of 16.0 on all four corners, and content from dm.T under a fixed key.
 * That content is a ComposeLambdaWide of kind 0 carrying the description, the colour scheme and
 * heroBackgroundColor.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public final class ThemedContentLambda implements fk0 {
    public long $heroBackgroundColor;
    public long $heroBrush;

    public et1 $ColorScheme;
    public String $description;

    @Override
    public final Object f(Object $this$Card, Object $composer, Object obj2) {
        long heroBrush = this.$heroBrush;
        String description = this.$description;
        et1 colorScheme = this.$ColorScheme;
        long heroBackgroundColor = this.$heroBackgroundColor;
        xk0 composer = (xk0) $composer;
        int changed = (Integer) obj2;
        // The body runs unless bits 0x11 of changed equal 16, or when R otherwise allows it; in
        // the other case composer.U is called instead.
        if (composer.R(changed & 1, (changed & 0x11) != 16)) {
            fe0 modifier = g22.a;
            int cardDefaults = cl.a;
            bl colors = cl.a(heroBrush, jc.a(composer).c, composer, 384, 0);
            hh1 shape = new hh1(16.0f, 16.0f, 16.0f, 16.0f);
            ComposeLambdaWide content = new ComposeLambdaWide(0);
            content.title = description;
            content.payload = colorScheme;
            content.color = heroBackgroundColor;
            // The fence orders the three field writes before content is handed to dm.T.
            VarHandle.storeStoreFence();
            ps0.e(modifier, shape, colors, dm.T(-275808210, content, composer), composer, 24966, 2);
        } else {
            composer.U();
        }
        return ph2.a;
    }
}
