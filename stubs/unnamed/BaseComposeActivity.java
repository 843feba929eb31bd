// Stand-in for AndroidX's ComponentActivity, the base of the app's Compose activities: a plain Activity here.
package unnamed;

import android.app.Activity;

public class BaseComposeActivity extends Activity {

    /** The activity's context while it is available (ComponentActivity's contextAwareHelper). */
    public final ContextAwareHelper contextHolder = new ContextAwareHelper();

    private ViewModelStore viewModelStore;

    /** The activity's view models (ComponentActivity.getViewModelStore), made on first use. */
    public ViewModelStore store() {
        if (viewModelStore == null) {
            viewModelStore = new ViewModelStore();
        }
        return viewModelStore;
    }

    // ComponentActivity's back fallback.
    /**
     * ComponentActivity's access to super.onBackPressed(): the platform back handling that the back
     * dispatcher falls back to when no callback takes the back press.
     */
    public static void runPending(BaseComposeActivity activity) {
        activity.platformBack();
    }

    private void platformBack() {
        super.onBackPressed();
    }

    // ComponentActivity's reportFullyDrawnExecutor: runs a task after the next draw of the decor view
    // (the project's DrawScheduler); typed by its interface here, as stubs see no project class.
    public java.util.concurrent.Executor drawScheduler;

    /** ComponentActivity's activityResultRegistry. */
    public final ResultRegistry resultRegistry = new ResultRegistry();

    /** ComponentActivity's fullyDrawnReporter, made on first use. */
    public final kotlin.Lazy drawReporter = kotlin.LazyKt.lazy(DrawReporter::new);

    public ObserverRegistry registry; // ComponentActivity's lifecycle (getLifecycle) as the posted back-dispatcher
                                      // observer registration reads it; the stand-in activity keeps none (null).
}
