package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.KeyEvent;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Cover navigation requests (the dock's recents button, the SYSTEM_TOOL back/home/recents
 * commands). In the flip home, recents opens its integrated overview on that display
 * (OverviewState); elsewhere the app-switch key is injected on the display. Key presses run on one
 * background thread, in order.
 */
public final class CoverNavigator {
    public static final Executor executor = Executors.newSingleThreadExecutor();

    private CoverNavigator() {
    }

    /** Opens recents on the display. */
    public static void navigate(Context context, int displayId) {
        FlipLauncherOverviewOpener overview = OverviewState.overview;
        if (overview != null) {
            try {
                overview.launchOverview(context, displayId);
                return;
            } catch (ReflectiveOperationException | RuntimeException error) {
                Log2.warn("Integrated overview unavailable; app switch key sent instead", error);
            }
        }
        KeyNavigationTask task = new KeyNavigationTask();
        task.context = context.getApplicationContext();
        task.displayId = displayId;
        task.keyCode = KeyEvent.KEYCODE_APP_SWITCH;
        executor.execute(task);
    }

    /** The activity's display when it is the requested cover display; otherwise it throws. */
    public static Display getCoverDisplay(Activity activity, int displayId) {
        Display display = activity.getWindow().getDecorView().getDisplay();
        if (display == null || display.getDisplayId() != displayId) {
            throw new IllegalStateException("FlipLauncher left display " + displayId);
        }
        DisplayMetrics metrics = new DisplayMetrics();
        display.getRealMetrics(metrics);
        if (!DisplayUtils2.isCoverSize(metrics.widthPixels, metrics.heightPixels)) {
            throw new IllegalStateException("Display " + displayId + " is not the cover");
        }
        return display;
    }

    /**
     * The overview follows the cover's rotation: a launcher locked to portrait while the cover is
     * turned is released to the display's orientation first.
     */
    public static void ensureLandscapeReady(Activity activity) {
        Display display = activity.getWindow().getDecorView().getDisplay();
        if (display != null && ComparisonUtils.isLandscape(display.getRotation())
                && activity.getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        }
    }

    public static void reportNavigationFailure(Activity activity, Exception error) {
        Log2.warn("Cover overview request failed in " + activity.getLocalClassName(), error);
    }
}
