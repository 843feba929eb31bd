package unnamed;

import android.app.Activity;
import android.app.Fragment;
import android.os.Build;
import android.os.Bundle;

/**
 * Stand-in for AndroidX Lifecycle's ReportFragment: the headless fragment LifecycleHelper adds to every activity.
 * Before API 29 it tells the activity's lifecycle registry of each event of the activity; from API 29 on
 * LifecycleCallbacks2, registered with the activity, does that and the fragment only marks that it was added.
 */
public class LifecycleFragment extends Fragment {
    private void dispatch(LifecycleEvent event) {
        if (Build.VERSION.SDK_INT < 29) {
            LifecycleHelper.registerObserver(getActivity(), event);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        dispatch(LifecycleEvent.ON_CREATE);
    }

    @Override
    public void onStart() {
        super.onStart();
        dispatch(LifecycleEvent.ON_START);
    }

    @Override
    public void onResume() {
        super.onResume();
        dispatch(LifecycleEvent.ON_RESUME);
    }

    @Override
    public void onPause() {
        super.onPause();
        dispatch(LifecycleEvent.ON_PAUSE);
    }

    @Override
    public void onStop() {
        super.onStop();
        dispatch(LifecycleEvent.ON_STOP);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        dispatch(LifecycleEvent.ON_DESTROY);
    }

    /**
     * ReportFragment.LifecycleCallbacks: tells the activity's lifecycle of each event, after the activity's own
     * callback going up and before it going down.
     */
    public static final class LifecycleCallbacks2 extends ActivityLifecycleAdapter {
        public static final Companion Companion = new Companion();

        @Override
        public void onActivityPostCreated(Activity activity, Bundle savedInstanceState) {
            LifecycleHelper.registerObserver(activity, LifecycleEvent.ON_CREATE);
        }

        @Override
        public void onActivityPostStarted(Activity activity) {
            LifecycleHelper.registerObserver(activity, LifecycleEvent.ON_START);
        }

        @Override
        public void onActivityPostResumed(Activity activity) {
            LifecycleHelper.registerObserver(activity, LifecycleEvent.ON_RESUME);
        }

        @Override
        public void onActivityPrePaused(Activity activity) {
            LifecycleHelper.registerObserver(activity, LifecycleEvent.ON_PAUSE);
        }

        @Override
        public void onActivityPreStopped(Activity activity) {
            LifecycleHelper.registerObserver(activity, LifecycleEvent.ON_STOP);
        }

        @Override
        public void onActivityPreDestroyed(Activity activity) {
            LifecycleHelper.registerObserver(activity, LifecycleEvent.ON_DESTROY);
        }

        /** The companion object the code touches before making the callbacks. */
        public static final class Companion {
        }
    }
}
