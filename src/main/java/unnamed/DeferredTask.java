/*
 * Runs one of several deferred UI or loading actions, chosen by the kind fixed at construction.
 * The untyped slots target, arg and extra are cast inside run to whatever that kind expects, so
 * whoever creates the task must fill them to match before posting it. Kinds 0 through 4 each have
 * their own branch, and every other value takes the default branch, which hands a loaded app icon
 * to a search overlay. Each branch works by changing the objects it was given.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.ActionMode;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.belvenix.module.NativeModule;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.concurrent.ThreadPoolExecutor;

public final class DeferredTask implements Runnable {
    /**
     * Each kind reads these three slots as different types; a value of the wrong type fails with
     * ClassCastException only when run executes.
     */
    public Object target;
    public Object arg;
    public Object extra;
    /**
     * Selects the branch in run; it cannot change after construction, so one instance always
     * repeats the same action.
     */
    public final int kind;

    public DeferredTask(final int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0: { // start a floating action mode
                final ActionModeHost host = (ActionModeHost) target;
                final ActionCallback action = (ActionCallback) arg;
                final ScopeCloser scope = (ScopeCloser) extra;
                final View start = host.start;
                final ActionModeCallbackImpl callback = new ActionModeCallbackImpl();
                callback.wrapped = action;
                // Keeps the store of wrapped ordered before the later stores that hand the
                // callback to the framework.
                VarHandle.storeStoreFence();
                final ActionMode mode = start.startActionMode(callback, ActionMode.TYPE_FLOATING);
                host.actionMode = mode;
                // startActionMode returns null when no mode was started, so the scope is closed
                // right away instead of waiting on a mode that does not exist.
                if (mode == null) {
                    scope.close();
                }
                break;
            }
            case 1: { // drop the pending shell and run the fallback
                final BlurFillShell shell = (BlurFillShell) target;
                final Object attach = arg;
                // Identity check against the attach this task was made for: if another attach has
                // replaced it since, the task is stale and changes nothing.
                if (shell.pendingAttach != attach) {
                    break;
                }
                shell.pendingAttach = null;
                shell.idleActive = false;
                NativeModule.warning(
                        "Blur-fill Shell idle unavailable; keep side-only presentation",
                        (Exception) extra);
                shell.fallback.run();
                break;
            }
            case 2: { // restore views and clear the popup state
                final TaskLongPressHook host = (TaskLongPressHook) target;
                host.restoreViews(
                        (View) arg,
                        (ArrayList) extra);
                host.activePopup = null;
                host.attachedView = null;
                break;
            }
            case 3: { // load emoji font metadata on the given executor
                final FontLoadTask loader = (FontLoadTask) target;
                final NodeSupport callback = (NodeSupport) arg;
                final ThreadPoolExecutor executor = (ThreadPoolExecutor) extra;
                try {
                    final FontConfig compat = ActionRunner.createFontConfig((Context) loader.context);
                    // A null config is turned into an exception so it reaches the same failure
                    // path as any error from loading.
                    if (compat == null) {
                        throw new RuntimeException(
                                "EmojiCompat font provider not available on this device.");
                    }

                    final EmojiState2 state = (EmojiState2) compat.loader;
                    synchronized (state.lock) {
                        state.executor = executor;
                    }
                    final EmojiCompatLoader fontRequest = compat.loader;
                    final LoadRequest loadRequest = new LoadRequest();
                    loadRequest.callback = callback;
                    loadRequest.executor = executor;
                    // Same ordering as in kind 0: the callback and executor stores land before the
                    // request is handed to load.
                    VarHandle.storeStoreFence();
                    fontRequest.load(loadRequest);
                } catch (Throwable failure) {
                    callback.onFailed(failure);
                    executor.shutdown();
                }
                break;
            }
            case 4:
                // Passes the three slots straight through to NativeModule's static helper.
                NativeModule.prepareWidgetMaterial(
                        (NativeModule) target,
                        (NativeViewGroup) arg,
                        (ViewGroup) extra);
                break;
            default: {
                final AppListAdapter adapter = (AppListAdapter) target;
                final IconKey key = (IconKey) arg;
                final Drawable icon = (Drawable) extra;
                final AppSearchOverlay slot = adapter.overlay;
                // The pending entry is removed before the closed check, so it is cleared even when
                // the overlay has since closed; the cache and rows change only while it is open.
                slot.pendingIcons.remove(key.packageName);
                if (!slot.closed) {
                    slot.iconCache.put(key.packageName, icon);
                    final ViewGroup resultList = slot.resultList;
                    // Only LinearLayout rows whose first child is an ImageView tagged with
                    // key.packageName receive the icon.
                    for (int i = 0; i < resultList.getChildCount(); i++) {
                        final View row = resultList.getChildAt(i);
                        if (row instanceof LinearLayout) {
                            final View head = ((LinearLayout) row).getChildAt(0);
                            if (head instanceof ImageView) {
                                final ImageView iconView = (ImageView) head;
                                if (key.packageName.equals(iconView.getTag())) {
                                    iconView.setImageDrawable(icon);
                                }
                            }
                        }
                    }
                }
                break;
            }
        }
    }
}
