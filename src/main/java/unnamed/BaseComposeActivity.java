// Stand-in for AndroidX's ComponentActivity, the base of the app's Compose activities: a plain Activity here, with
// its back dispatch made of the project's back-dispatcher classes (so it lives beside them).
package unnamed;

import android.app.Activity;
import android.window.OnBackInvokedDispatcher;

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

    private FlipLauncherHook backDispatcher;
    private BackInvokedRegistration backInput;

    /**
     * ComponentActivity's back dispatcher, made on first use: its processor (registry), inputs (state) and
     * handlers (cache), the platform back as its fallback (owner, DispatchTask 10), and one input over the
     * window's OnBackInvokedDispatcher at the default priority.
     */
    public final FlipLauncherHook backDispatcher() {
        if (backDispatcher == null) {
            DispatchTask fallback = new DispatchTask(10);
            fallback.payload = this;
            backDispatcher = new FlipLauncherHook();
            backDispatcher.owner = fallback;
            backDispatcher.registry = new Dispatcher();
            backDispatcher.state = new HandlerSet();
            backDispatcher.cache = new HandlerSet();
            backInput = new BackInvokedRegistration(getOnBackInvokedDispatcher(), OnBackInvokedDispatcher.PRIORITY_DEFAULT);
            backDispatcher.setPriority(backInput, 0);
        }
        return backDispatcher;
    }

    /** ComponentActivity.onBackPressed (a back key ends here too): the press goes to the back dispatcher through its
     * input's callback, as the platform would hand it on. */
    @Override
    public void onBackPressed() {
        backDispatcher();
        backInput.callback.onBackInvoked();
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
