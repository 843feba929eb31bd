/*
 * Shows a searchable list of the device's launcher apps as a view placed over an activity, and
 * removes itself when an app is opened or when it is swiped away to the left. Touches go through
 * swipeController: a drag that starts outside the search field and moves mostly leftward past the
 * touch slop shifts targetView and then settles it, and any other touch reaches the child views.
 * applyFilter rebuilds filteredApps from allApps and the query text and refreshes the adapter and
 * status line. close undoes what opening changed (soft input mode, accessibility importance,
 * focus, caches) and calls dismissCallback last.
 */
package unnamed;

import android.app.Activity;
import android.app.ActivityOptions;
import android.app.KeyguardManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Rect;
import android.os.Handler;
import android.util.LruCache;
import android.view.Display;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.belvenix.module.NativeModule;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class AppSearchOverlay extends LinearLayout {

    /**
     * A single worker thread, so tasks submitted to it run one at a time in submission order.
     */
    public static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();

    public Activity activity;
    public DispatchRunnable dismissCallback;
    public EditText searchInput;
    public TextView statusText;
    public ListView resultList;
    public AppListAdapter resultAdapter;
    public DispatchRunnable hideRunnable;
    public SearchSwipeController swipeController;
    /**
     * Scratch rectangle reused on each ACTION_DOWN to hold the search field's bounds in this
     * view's coordinates.
     */
    public Rect hitRect;
    public LruCache iconCache;
    public HashSet pendingIcons;
    /**
     * Maps each View to the accessibility importance it had before; close writes these values back
     * and then empties the map.
     */
    public IdentityHashMap savedImportance;

    public List allApps;
    public List filteredApps;
    public View focusTarget;
    public int primaryTextColor;
    public int secondaryTextColor;
    public int originalSoftInputMode;
    public Handler uiHandler;
    public AccessibilityManager accessibilityManager;
    public boolean loading;
    public boolean loadFailed;
    /**
     * Set once by close; after that, close returns at once and every touch event is consumed.
     */
    public boolean closed;

    public AppSearchOverlay(Context context) {
        super(context);
    }

    /**
     * Reaches LinearLayout's dispatchTouchEvent, skipping this class's override so that the swipe
     * logic is not entered twice.
     */
    public static boolean dispatchToSuper(AppSearchOverlay overlay, MotionEvent event) {
        return overlay.superDispatchTouchEvent(event);
    }

    /**
     * Every check must pass: search enabled in the module config, the activity neither finishing
     * nor destroyed, its display present and on, the keyguard unlocked, and the display's physical
     * width and height accepted by DisplayUtils2.isSwappedCodePair.
     */
    public static boolean canShowSearch(Activity activity) {
        Display display = activity.getDisplay();
        if (!NativeModule.config().enabled || !NativeModule.config().showDesktopSearch
                || activity.isFinishing()
                || activity.isDestroyed()
                || display == null
                || display.getState() != Display.STATE_ON) {
            return false;
        }
        var keyguard = activity.getSystemService(KeyguardManager.class);
        if (keyguard.isKeyguardLocked()) {
            return false;
        }
        var mode = display.getMode();
        return DisplayUtils2.isSwappedCodePair(mode.getPhysicalWidth(), mode.getPhysicalHeight());
    }

    /**
     * The swipe is stopped and the pending hideRunnable removed before the view is detached, so no
     * animation or delayed hide acts on a removed view. Focus is requested only if the target is
     * still attached, and dismissCallback runs after all cleanup is done.
     */
    public final void close() {
        var importance = this.savedImportance;
        var act = this.activity;
        if (this.closed) {
            return;
        }
        this.closed = true;
        var swipe = this.swipeController;
        swipe.resetTracking();
        swipe.targetView.animate().cancel();
        swipe.animating = false;
        swipe.swallowing = false;
        swipe.dragging = false;
        this.removeCallbacks(this.hideRunnable);

        var imm = act.getSystemService(InputMethodManager.class);
        imm.hideSoftInputFromWindow(this.searchInput.getWindowToken(), 0);
        act.getWindow().setSoftInputMode(this.originalSoftInputMode);

        var parent = this.getParent();
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(this);
        }

        for (var entry : (Set<Map.Entry>) importance.entrySet()) {
            ((View) entry.getKey()).setImportantForAccessibility(((Integer) entry.getValue()));
        }
        importance.clear();
        this.iconCache.evictAll();
        this.pendingIcons.clear();

        var target = this.focusTarget;
        if (target != null && target.isAttachedToWindow()) {
            target.requestFocus();
        }
        this.dismissCallback.run();
    }

    /**
     * Rounds to the nearest pixel; for example, 16 dp at density 2.75 gives 44 px.
     */
    public final int dpToPx(int value) {
        return Math.round(value * this.getResources().getDisplayMetrics().density);
    }

    @Override
    public final boolean dispatchTouchEvent(MotionEvent event) {
        var input = this.searchInput;
        var hitRect = this.hitRect;
        if (this.closed) {
            return true;
        }

        // Only a touch that starts outside the search field may begin a swipe.
        boolean outsideTap = false;
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            input.getDrawingRect(hitRect);
            this.offsetDescendantRectToMyCoords(input, hitRect);
            outsideTap = !hitRect.contains((int) event.getX(), (int) event.getY());
            // When touch exploration is on, no touch counts as outside, so a swipe can never start
            // in that mode.
            outsideTap = outsideTap
                    && (this.accessibilityManager == null || !this.accessibilityManager.isTouchExplorationEnabled());
        }

        var ctrl = this.swipeController;
        float velocity = ctrl.minFlingVelocity;
        int slop = ctrl.touchSlop;
        var targetView = ctrl.targetView;
        var controller = ctrl.touchFilter;
        // The touch filter's target is the overlay whose super-dispatch receives every event that
        // the swipe does not keep.
        var overlay = (AppSearchOverlay) controller.target;
        if (!ctrl.animating) {
            int action = event.getActionMasked();
            if (action == MotionEvent.ACTION_DOWN) {
                ctrl.resetTracking();
                ctrl.swallowing = false;
                ctrl.dragging = false;
                // Tracking starts only for an outside touch on a target that has been laid out;
                // without a tracker, the later events just pass through.
                if (outsideTap && targetView.getWidth() > 0) {
                    ctrl.downX = event.getRawX();
                    ctrl.downY = event.getRawY();
                    ctrl.velocityTracker = VelocityTracker.obtain();
                    ctrl.addMovement(event);
                }
                return dispatchToSuper(overlay, event);
            }

            if (!ctrl.swallowing) {
                if (ctrl.velocityTracker == null) {
                    return dispatchToSuper(overlay, event);
                }
                // A cancel, a second pointer or a multi-touch event ends tracking in the branch
                // below.
                if (action != MotionEvent.ACTION_CANCEL
                        && action != MotionEvent.ACTION_POINTER_DOWN
                        && event.getPointerCount() == 1) {
                    ctrl.addMovement(event);
                    float dx = event.getRawX() - ctrl.downX;
                    float dy = event.getRawY() - ctrl.downY;
                    boolean dragging = ctrl.dragging;
                    if (!dragging
                            && (action == MotionEvent.ACTION_MOVE || action == MotionEvent.ACTION_UP)
                            && Math.max(Math.abs(dx), Math.abs(dy)) > slop) {
                        // Anything but a mainly leftward movement is left to the children.
                        if (-dx <= Math.abs(dy) * 1.35f) {
                            ctrl.resetTracking();
                            return dispatchToSuper(overlay, event);
                        }
                        ctrl.dragging = true;
                        targetView.animate().cancel();
                        ctrl.startTranslationX = targetView.getTranslationX();
                        // Once the drag starts, touchFilter.test gets a copy of the event marked
                        // ACTION_CANCEL, and the copy is recycled even if test throws.
                        MotionEvent cancel = MotionEvent.obtain(event);
                        cancel.setAction(MotionEvent.ACTION_CANCEL);
                        try {
                            controller.test(cancel);
                        } finally {
                            cancel.recycle();
                        }
                    }
                    dragging = ctrl.dragging;
                    if (dragging) {
                        // Keeps the translation within [-width, 0]. Example: width 1000, start 0
                        // and dx = -1200 give -1000, while dx = +50 gives 0.
                        float translation = Math.max(-targetView.getWidth(),
                                Math.min(0.0f, ctrl.startTranslationX + dx));
                        targetView.setTranslationX(translation);
                    }
                    dragging = ctrl.dragging;
                    if (action == MotionEvent.ACTION_UP) {
                        if (dragging) {
                            ctrl.velocityTracker.computeCurrentVelocity(1000);
                            float vx = ctrl.velocityTracker.getXVelocity();
                            // The drag counts when the view has moved left by at least max(2 ×
                            // slop, a quarter of its width); with slop 24 and width 1000 that is
                            // 250 px. A fling needs 2 × slop of leftward travel and a leftward
                            // speed of at least minFlingVelocity. settle gets true for a fling, or
                            // for a counted drag whose speed is below minFlingVelocity.
                            boolean committed = -targetView.getTranslationX()
                                    >= Math.max(slop * 2, targetView.getWidth() * 0.25f);
                            boolean flung = -dx >= slop * 2 && vx <= -velocity;
                            ctrl.resetTracking();
                            ctrl.dragging = false;
                            ctrl.settle(committed && vx < velocity || flung);
                        } else {
                            ctrl.resetTracking();
                        }
                        // A release that ends a drag is consumed; otherwise the result comes from
                        // the children.
                        if (dragging || dispatchToSuper(overlay, event)) {
                            return true;
                        }
                    } else if (dragging || dispatchToSuper(overlay, event)) {
                        return true;
                    }
                    return false;
                }

                // If a drag was in progress, it settles back, and the rest of the gesture is
                // consumed unless this event was the cancel itself.
                boolean dragging = ctrl.dragging;
                ctrl.resetTracking();
                ctrl.dragging = false;
                if (!dragging) {
                    return dispatchToSuper(overlay, event);
                }
                ctrl.swallowing = action != MotionEvent.ACTION_CANCEL;
                ctrl.settle(false);
                return true;
            }

            // While swallowing, every event is consumed, and up or cancel ends the swallowing.
            if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                ctrl.swallowing = false;
                return true;
            }
        }
        // Events are also consumed while the controller is animating.
        return true;
    }

    /**
     * The query is trimmed and lower-cased with Locale.ROOT and matched as a substring of the
     * label or the package name. Matches are ordered by the int key that QueryRank gives for this
     * query, and an empty query shows all apps in their loaded order.
     */
    public final void applyFilter() {
        var source = this.allApps;
        var input = this.searchInput;
        String query = input.getText().toString().strip().toLowerCase(Locale.ROOT);
        List visible;
        if (query.isEmpty()) {
            visible = List.copyOf(source);
        } else {
            var matches = new ArrayList();
            for (IconKey item : (List<IconKey>) source) {
                String label = item.label;
                String packageName = item.packageName;
                boolean labelMatch = label.toLowerCase(Locale.ROOT).contains(query);
                if (!labelMatch && !packageName.toLowerCase(Locale.ROOT).contains(query)) {
                    continue;
                }
                matches.add(item);
            }
            QueryRank rank = new QueryRank();
            rank.query = query;
            matches.sort(Comparator.comparingInt(rank));
            visible = matches;
        }
        this.filteredApps = visible;
        this.resultAdapter.notifyDataSetChanged();
        var status = this.statusText;
        // The status line shows, in order of priority: loading, load failure, no results (with
        // separate text for a blank query and for no matches), or the result count.
        if (this.loading) {
            status.setText("正在读取本机应用…");
        } else if (this.loadFailed) {
            status.setText("无法读取应用列表，请退出后重试");
        } else if (this.filteredApps.isEmpty()) {
            status.setText(input.getText().toString().isBlank() ? "没有可打开的应用" : "没有匹配的应用");
        } else {
            status.setText("本机应用 · " + this.filteredApps.size());
        }
    }

    public final void launchApp(IconKey item) {
        var status = this.statusText;
        var act = this.activity;
        // If the overlay can no longer be shown, it closes instead of launching.
        if (this.closed || !canShowSearch(act)) {
            this.close();
            return;
        }
        try {
            var intent = Composables.getLaunchIntent(act.getPackageManager(), item.packageName);
            if (intent == null) {
                status.setText("应用已不可用，请退出后重试");
                return;
            }
            var options = ActivityOptions.makeBasic();
            // The app is started on the same display as the activity, and the overlay closes only
            // after startActivity returns.
            options.setLaunchDisplayId(act.getDisplay().getDisplayId());
            act.startActivity(intent, options.toBundle());
            this.close();
        } catch (PackageManager.NameNotFoundException
                 | ActivityNotFoundException
                 | SecurityException error) {
            // On these failures the overlay stays open, and the status line asks the user to pick
            // another result.
            Logger.logWarning("Search result was not opened", error);
            status.setText("无法打开此应用，请选择其他结果");
        }
    }

    /**
     * Lists exported, enabled launcher activities of enabled apps, with one IconKey per package;
     * the first activity found for a package keeps its label. The result is sorted by a
     * SortComparator built with 5 that delegates to the default-locale Collator.
     */
    public static ArrayList loadLauncherApps(PackageManager pm) {
        var entries = new LinkedHashMap();
        List<ResolveInfo> resolved = pm.queryIntentActivities(
                new Intent(Intent.ACTION_MAIN)
                        .addCategory(Intent.CATEGORY_LAUNCHER),
                0
        );
        for (ResolveInfo resolveInfo : resolved) {
            var activity = resolveInfo.activityInfo;
            if (activity == null || !activity.exported || !activity.enabled) {
                continue;
            }
            var application = activity.applicationInfo;
            if (!application.enabled) {
                continue;
            }
            String label = application.loadLabel(pm).toString();
            String packageName = activity.packageName;
            entries.putIfAbsent(packageName, new IconKey(packageName, label));
        }
        var apps = new ArrayList(entries.values());
        var collator = Collator.getInstance();
        SortComparator comparator = new SortComparator(5);
        comparator.delegate = collator;
        apps.sort(comparator);
        return apps;
    }

    private boolean superDispatchTouchEvent(MotionEvent event) {
        return super.dispatchTouchEvent(event);
    }
}
