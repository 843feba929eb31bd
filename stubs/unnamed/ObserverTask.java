// Stands in for AndroidX Activity's lifecycle observer lambdas, one class picked by kind: kind 1 is
// ComponentActivity.addObserverForBackInvoker's observer, which gives the back dispatcher (source) the
// activity's (target) platform back dispatcher when the activity is created. No other kind is made here.
package unnamed;

import android.app.Activity;

public final class ObserverTask implements EntryKey {
    public final int kind;
    public Event source;
    public Activity target;

    public ObserverTask(int kind) {
        this.kind = kind;
    }

    /** LifecycleEventObserver.onStateChanged; the lifecycle source is not read. */
    public void onStateChanged(Object lifecycleSource, LifecycleEvent event) {
        if (event == LifecycleEvent.ON_CREATE) {
            source.setOnBackInvokedDispatcher(target.getOnBackInvokedDispatcher());
        }
    }
}
