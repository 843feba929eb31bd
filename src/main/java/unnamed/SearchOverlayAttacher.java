/*
 * Reacts to a view being delivered: it finds the Activity behind the view's context and, when the
 * view is shown, AppSearchOverlay.canShowSearch allows it and no live overlay is cached for that
 * Activity, builds an AppSearchOverlay entirely in code over the content FrameLayout. Optional
 * haptic feedback comes first. Then the overlay's fields, a search row, a status line and a result
 * list are set up and wired to their listeners, the underlying content is hidden from
 * accessibility, and the window's soft input mode is changed. Finally a load task carrying the
 * PackageManager is handed to AppSearchOverlay.EXECUTOR. The state and targetRef fields must be
 * set before accept is called.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.util.LruCache;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.HapticFeedbackConstants;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.belvenix.module.NativeModule;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Collections;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.WeakHashMap;
import java.util.function.Consumer;

/**
 * Attaches at most one search overlay per Activity, over its android.R.id.content. The cache in
 * state.registry maps each Activity weakly to a weak overlay reference, so the cache alone keeps
 * neither of them alive.
 */
public final class SearchOverlayAttacher implements Consumer {
    /**
     * Shared hook object: registry holds the per-Activity overlay cache, state holds the optional
     * EditViewAccessor used for reflective haptics, and the object itself becomes the first value
     * of the dismiss callback.
     */
    public FlipLauncherHook state;
    /**
     * Weak reference to the object whose fields the reflective haptic call reads; once it is
     * cleared, only system haptics are used.
     */
    public WeakReference targetRef;

    @Override
    public final void accept(Object rawView) {
        FlipLauncherHook state = this.state;
        WeakReference targetRef = this.targetRef;
        View contextView = (View)rawView;
        Object target = targetRef.get();
        WeakHashMap<Activity, WeakReference<AppSearchOverlay>> cache =
                (WeakHashMap<Activity, WeakReference<AppSearchOverlay>>)state.registry;
        // 沿 ContextWrapper 链向上查找宿主 Activity
        Context context = contextView.getContext();
        Activity host = null;
        // A non-wrapper context ends the walk with host still null, and a wrapper whose base is
        // itself stops it so the loop cannot spin; with no Activity found, accept does nothing.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                host = (Activity)context;
                break;
            }
            Context baseContext = ((ContextWrapper)context).getBaseContext();
            if (baseContext == context) {
                break;
            }
            context = baseContext;
        }
        if (host != null && contextView.isShown() && AppSearchOverlay.canShowSearch(host)) {
            WeakReference<AppSearchOverlay> existing = cache.get(host);
            // An overlay is built only when the cache has no entry for this Activity or its
            // referenced overlay has been collected, so this method does not stack a second live
            // overlay.
            if (existing == null || existing.get() == null) {
                View content = host.findViewById(android.R.id.content);
                // Only a FrameLayout content root is used; otherwise nothing is built and nothing
                // is cached.
                if (content instanceof FrameLayout) {
                    FrameLayout parent = (FrameLayout)content;
                    EditViewAccessor cached = (EditViewAccessor)state.state;
                    boolean handledFeedback = false;
                    // Haptics need both the module config flag and the view's own haptic setting;
                    // when either is off, neither feedback path runs.
                    if (NativeModule.config().haptics && contextView.isHapticFeedbackEnabled()) {
                        // 优先通过反射调用自定义震动，失败时回退到系统触感反馈
                        if (cached != null && target != null) {
                            try {
                                Object window = ((Field)cached.outerField).get(target);
                                if (window != null) {
                                    Object window2 = ((Field)cached.innerField).get(window);
                                    // Only a Boolean.TRUE result counts as handled; a null value
                                    // along the field chain, a false or null result, or any
                                    // reflective, runtime or linkage error leaves handledFeedback
                                    // false, so the system feedback below runs.
                                    if (window2 != null && Boolean.TRUE.equals(((Method)cached.method).invoke(window2, cached.argument, 0.625))) {
                                        handledFeedback = true;
                                    }
                                }
                            }
                            catch (ReflectiveOperationException ignored) {
                            }
                            catch (RuntimeException ignored) {
                            }
                            catch (LinkageError ignored) {
                            }
                        }
                        if (!handledFeedback) {
                            contextView.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
                        }
                    }
                    // Created with state and the Activity, and stored as the overlay's
                    // dismissCallback.
                    DispatchRunnable onDismiss = new DispatchRunnable(15);
                    onDismiss.first = state;
                    onDismiss.second = host;
                    final AppSearchOverlay overlay = new AppSearchOverlay(host);
                    overlay.resultAdapter = new AppListAdapter(overlay);
                    overlay.uiHandler = new Handler(Looper.getMainLooper());
                    overlay.iconCache = new LruCache<>(24);
                    overlay.pendingIcons = new HashSet<>();
                    overlay.savedImportance = new IdentityHashMap<>();
                    overlay.filteredApps = overlay.allApps = Collections.EMPTY_LIST;
                    overlay.loading = true;
                    overlay.hitRect = new Rect();
                    overlay.activity = host;
                    overlay.dismissCallback = onDismiss;
                    overlay.accessibilityManager =
                            host.getSystemService(AccessibilityManager.class);

                    // The swipe controller gets the overlay as its view, plus two callback objects
                    // that wrap it, one as controller and one as touch filter.
                    final OverlayController swipeCallback = new OverlayController(0);
                    swipeCallback.target = overlay;
                    final ConfigHook searchDialogConfig = new ConfigHook(1);
                    searchDialogConfig.target = overlay;
                    SearchSwipeController swipeController = new SearchSwipeController();
                    swipeController.targetView = overlay;
                    swipeController.controller = swipeCallback;
                    swipeController.touchFilter = searchDialogConfig;
                    ViewConfiguration configuration = ViewConfiguration.get(overlay.getContext());
                    swipeController.touchSlop = configuration.getScaledTouchSlop();
                    // The fling threshold is the larger of the system minimum and 400 dp per
                    // second; at density 3 the second term is 1200 px/s.
                    swipeController.minFlingVelocity = Math.max(configuration.getScaledMinimumFlingVelocity(),
                            overlay.getResources().getDisplayMetrics().density * 400.0f);
                    overlay.swipeController = swipeController;
                    overlay.setOrientation(LinearLayout.VERTICAL);
                    overlay.setClickable(true);
                    overlay.setFocusable(true);
                    // 跟随系统深色模式
                    boolean dark = (overlay.getResources().getConfiguration().uiMode
                            & android.content.res.Configuration.UI_MODE_NIGHT_MASK)
                            == android.content.res.Configuration.UI_MODE_NIGHT_YES;
                    // Text and background colours follow the night-mode check above, using light
                    // text on a dark background and dark text on a light one.
                    final int primaryText = dark ? Color.WHITE : 0xFF191919;
                    overlay.primaryTextColor = primaryText;
                    final int secondaryText = dark ? 0xFFBCBCBC : 0xFF595959;
                    overlay.secondaryTextColor = secondaryText;
                    overlay.setBackgroundColor(dark ? 0xFF161616 : 0xFFFAFAFA);
                    overlay.setPadding(
                            overlay.dpToPx(16), overlay.dpToPx(12), overlay.dpToPx(16), overlay.dpToPx(12));

                    LinearLayout searchRow = new LinearLayout(host);
                    searchRow.setGravity(Gravity.CENTER_VERTICAL);
                    EditText searchInput = new EditText(host);
                    overlay.searchInput = searchInput;
                    searchInput.setHint("应用名称或包名");
                    searchInput.setTextColor(primaryText);
                    searchInput.setHintTextColor(secondaryText);
                    searchInput.setTextSize(16.0f);
                    searchInput.setSingleLine(true);
                    searchInput.setMinHeight(overlay.dpToPx(48));
                    searchInput.setImeOptions(268435459);
                    searchInput.setInputType(524289);
                    searchInput.setImportantForAutofill(View.IMPORTANT_FOR_AUTOFILL_NO);
                    searchInput.setContentDescription("搜索应用名称或包名");
                    // Zero width with weight 1 lets the input take all the row width that the
                    // cancel button does not need.
                    searchRow.addView(searchInput,
                            new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f));
                    // Stored on the overlay and later queued through overlay.post once the overlay
                    // has been added to the content view.
                    DispatchRunnable hideRunnable = new DispatchRunnable(17);
                    hideRunnable.first = overlay;
                    hideRunnable.second = host;
                    overlay.hideRunnable = hideRunnable;

                    TextView cancelBtn = new TextView(overlay.getContext());
                    cancelBtn.setText("取消");
                    cancelBtn.setTextColor(primaryText);
                    cancelBtn.setTextSize(15.0f);
                    cancelBtn.setGravity(Gravity.CENTER);
                    cancelBtn.setMinWidth(overlay.dpToPx(48));
                    cancelBtn.setMinHeight(overlay.dpToPx(48));
                    cancelBtn.setFocusable(true);
                    TypedValue selectableItem = new TypedValue();
                    overlay.getContext().getTheme().resolveAttribute(
                            android.R.attr.selectableItemBackground, selectableItem, true);
                    // The ripple background is applied only when the theme resolves
                    // selectableItemBackground to a resource; otherwise the button keeps its
                    // default.
                    if (selectableItem.resourceId != 0) {
                        cancelBtn.setBackgroundResource(selectableItem.resourceId);
                    }
                    CancelClickListener cancelListener = new CancelClickListener(1);
                    cancelListener.target = overlay;
                    cancelBtn.setOnClickListener(cancelListener);
                    searchRow.addView(cancelBtn);
                    overlay.addView(searchRow,
                            new LinearLayout.LayoutParams(-1, -2));

                    TextView statusText = new TextView(host);
                    overlay.statusText = statusText;
                    statusText.setTextColor(secondaryText);
                    statusText.setTextSize(13.0f);
                    statusText.setPadding(overlay.dpToPx(4), overlay.dpToPx(8), overlay.dpToPx(4), overlay.dpToPx(8));
                    statusText.setAccessibilityLiveRegion(View.ACCESSIBILITY_LIVE_REGION_POLITE);
                    statusText.setText("正在读取本机应用…");
                    overlay.addView(statusText);

                    ListView resultList = new ListView(host);
                    overlay.resultList = resultList;
                    resultList.setAdapter(overlay.resultAdapter);
                    resultList.setDivider(null);
                    AppItemClickListener itemClickListener = new AppItemClickListener();
                    itemClickListener.overlay = overlay;
                    resultList.setOnItemClickListener(itemClickListener);
                    // Height 0 with weight 1 makes the list fill the space left below the search
                    // row and the status text.
                    overlay.addView(resultList,
                            new LinearLayout.LayoutParams(-1, 0, 1.0f));

                    SearchTextWatcher textWatcher = new SearchTextWatcher(1);
                    textWatcher.target = overlay;
                    searchInput.addTextChangedListener(textWatcher);
                    SearchEditorActionListener editorListener = new SearchEditorActionListener();
                    editorListener.overlay = overlay;
                    searchInput.setOnEditorActionListener(editorListener);
                    // Read before the mode is changed below, so the original value stays available
                    // on the overlay.
                    overlay.originalSoftInputMode = host.getWindow().getAttributes().softInputMode;
                    InsetsListener insetsListener = new InsetsListener();
                    insetsListener.overlay = overlay;
                    overlay.setOnApplyWindowInsetsListener(insetsListener);

                    // The cache entry is written before the overlay is attached, so the Activity
                    // maps to this overlay from here on.
                    cache.put(host, new WeakReference<AppSearchOverlay>(overlay));
                    // 覆盖层显示期间，对无障碍服务隐藏底层内容
                    for (int i = 0; i < parent.getChildCount(); ++i) {
                        View child = parent.getChildAt(i);
                        overlay.savedImportance.put(child, child.getImportantForAccessibility());
                        child.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS);
                    }
                    // Captured before the search input takes focus below, so it records what had
                    // focus before the overlay appeared.
                    overlay.focusTarget = host.getCurrentFocus();
                    parent.addView(overlay,
                            new FrameLayout.LayoutParams(-1, -1));
                    // 调整方式改为 SOFT_INPUT_ADJUST_NOTHING，保留其余位
                    host.getWindow().setSoftInputMode(
                            overlay.originalSoftInputMode & ~0xF0 | 0x30);
                    // Insets are requested after attachment, so the insets listener set earlier
                    // sees the overlay in place.
                    overlay.requestApplyInsets();
                    overlay.searchInput.requestFocus();
                    overlay.post(overlay.hideRunnable);
                    PackageManager pm = host.getPackageManager();
                    DispatchRunnable loadTask = new DispatchRunnable(16);
                    loadTask.first = overlay;
                    loadTask.second = pm;
                    // App loading is handed to the shared executor instead of running inline; the
                    // overlay was created in its loading state, with the status text saying so.
                    AppSearchOverlay.EXECUTOR.execute(loadTask);
                }
            }
        }
    }
}
