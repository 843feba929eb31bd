package unnamed;

import android.app.Activity;
import android.os.Bundle;

/**
 * Runs the lifecycle setup for every activity that gets created.
 */
public final class ActivityCreatedListener extends ActivityLifecycleAdapter {
    /**
     * Initializes the lifecycle dispatcher for every created activity. The saved state is not
     * used.
     */
    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        LifecycleHelper.initLifecycleDispatcher(activity);
    }
}
