/*
 * An insets implementation whose visibility and insets queries map the type mask with
 * InsetsTypes.toPlatform, query platformInsets and wrap the results with InsetsValue.fromInsets;
 * setRootView does nothing.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

public class WindowInsetsApi30Impl extends WindowInsetsImpl {
    static {
        // Passes WindowInsets.CONSUMED to al2.c once, when the class is loaded.
        al2.c(null, WindowInsets.CONSUMED);
    }

    public WindowInsetsApi30Impl(al2 host, WindowInsets insets) {
        super(host, insets);
    }

    public WindowInsetsApi30Impl(al2 host, WindowInsetsApi30Impl impl) {
        super(host, impl);
    }

    @Override
    public final void setRootView(View rootView) {
    }

    @Override
    public InsetsValue getInsets(int typeMask) {
        return InsetsValue.fromInsets(platformInsets.getInsets(InsetsTypes.toPlatform(typeMask)));
    }

    @Override
    public InsetsValue getInsetsIgnoringVisibility(int typeMask) {
        return InsetsValue.fromInsets(platformInsets.getInsetsIgnoringVisibility(
                InsetsTypes.toPlatform(typeMask)));
    }

    @Override
    public boolean isVisible(int typeMask) {
        return platformInsets.isVisible(InsetsTypes.toPlatform(typeMask));
    }
}
