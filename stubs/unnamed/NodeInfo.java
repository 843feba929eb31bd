// Stands in for Compose UI's AndroidComposeView (the Android view that hosts a composition) as ViewStateSupplier's
// lambdas read it: the flag state it reports, the last hover event and its time, the runnable that resends a hover
// exit, and clearHover. The composition stand-in sets no content on it.
package unnamed;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

public class NodeInfo extends View {
    /** A boolean state the view publishes (read through getValue). */
    public MutableState holder;
    /** The last hover event the view saw (null when none), and when it was handled (uptime millis). */
    public MotionEvent lastHoverEvent;
    public long lastHoverTime;
    /** Posted to resend a hover exit once hover events stop. */
    public Runnable hoverRunnable;

    public NodeInfo(Context context) {
        super(context);
        this.hoverRunnable = () -> clearHover(this);
    }

    /** The configuration the view's resources currently carry. */
    public android.content.res.Configuration getConfiguration() {
        return getResources().getConfiguration();
    }

    /** Drops the remembered hover event, so no hover exit is resent for it. */
    public static void clearHover(NodeInfo view) {
        MotionEvent event = view.lastHoverEvent;
        view.lastHoverEvent = null;
        if (event != null) {
            event.recycle();
        }
    }
}
