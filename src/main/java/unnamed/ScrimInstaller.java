/*
 * Installs a window scrim for an activity. A single ScrimController, shared through a static
 * field, is created on first use. A DeferredAction carries transparent status-bar colors and light
 * and dark navigation-bar colors. A hidden ScrimView holding that action is added to the decor
 * view unless a child tagged with a ScrimMarker already exists. The action then runs once right
 * away, and the controller is attached to the window.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

public abstract class ScrimInstaller {
    public static ScrimController controller;
    /**
     * Light scrim is white at alpha 230 of 255; dark scrim is gray 27,27,27 at alpha 128.
     */
    public static final int lightScrim = Color.argb(230, 255, 255, 255);
    public static final int darkScrim = Color.argb(128, 27, 27, 27);

    // Adds a hidden scrim view to the decor view unless one is already there, then applies the scrim colors.
    public static void installScrim(BaseComposeActivity activity) {
        StateTrace transparentTrace = new StateTrace(28);
        ScrimParams transparentParams = new ScrimParams();
        transparentParams.lightColor = 0;
        transparentParams.darkColor = 0;
        transparentParams.trace = transparentTrace;
        StateTrace trace = new StateTrace(28);
        ScrimParams params = new ScrimParams();
        params.lightColor = lightScrim;
        params.darkColor = darkScrim;
        params.trace = trace;
        View decorView = activity.getWindow().getDecorView();
        ScrimController ensureController = ScrimInstaller.controller;
        if (ensureController == null) {
            ensureController = new ScrimController();
            ScrimInstaller.controller = ensureController;
        }
        DeferredAction applier = new DeferredAction(2);
        applier.controller = ensureController;
        applier.statusBarParams = transparentParams;
        applier.navigationBarParams = params;
        applier.activity = activity;
        applier.decorView = decorView;
        // The decor view must be a ViewGroup for this cast to succeed.
        ViewGroup root = (ViewGroup) decorView;
        ChildViewIterator children = new ChildViewIterator();
        children.group = root;
        do {
            if (!children.hasNext()) {
                Context context = root.getContext();
                View scrimView = new ScrimView(applier, context);
                scrimView.setTag(ensureController);
                scrimView.setVisibility(View.GONE);
                scrimView.setWillNotDraw(true);
                root.addView(scrimView);
                break;
            }
        } while (!(((View) children.next()).getTag() instanceof ScrimMarker));
        applier.run();
        Window window = activity.getWindow();
        ensureController.attach(window);
    }
}
