/*
 * Helpers that tie an Activity to lifecycle handling: one forwards a listener to the activity's
 * provider, the other registers activity callbacks and adds a tagged LifecycleFragment.
 */
package unnamed;

import android.app.Activity;
import android.app.FragmentManager;

public abstract class LifecycleHelper {
    public static void registerObserver(Activity activity, LifecycleEvent listener) {
        // Throws NullPointerException for a null listener before the activity is checked.
        listener.getClass();
        if (activity instanceof LifecycleResolver) {
            vz0 provider = ((LifecycleResolver) activity).getProvider();
            // The declared type already matches, so this test rejects only a null provider.
            if (provider instanceof vz0) {
                provider.d(listener);
            }
        }
    }

    public static void initLifecycleDispatcher(Activity activity) {
        LifecycleFragment.LifecycleCallbacks2.Companion.getClass();
        LifecycleFragment.LifecycleCallbacks2 lifecycleCallbacks2 = new LifecycleFragment.LifecycleCallbacks2();
        // A fresh callbacks object is registered on every call, so calling twice registers two.
        activity.registerActivityLifecycleCallbacks(lifecycleCallbacks2);
        FragmentManager fragmentManager = activity.getFragmentManager();
        // The tag lookup keeps repeated calls from adding a second fragment, and
        // executePendingTransactions applies the commit now.
        if (fragmentManager.findFragmentByTag("androidx.lifecycle.LifecycleDispatcher.report_fragment_tag") == null) {
            LifecycleFragment lifecycleFragment = new LifecycleFragment();
            fragmentManager.beginTransaction().add(lifecycleFragment, "androidx.lifecycle.LifecycleDispatcher.report_fragment_tag").commit();
            fragmentManager.executePendingTransactions();
        }
    }
}
