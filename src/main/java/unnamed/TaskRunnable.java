/*
 * Runs either a one-shot cleanup on objects passed in through its fields, or a global refresh that
 * works entirely on static state held in other classes. The cleanup cases unregister observers,
 * release or persist entries keyed by argument, and move a lifecycle to destroyed. The global
 * refresh does one of three things: posts a task to every tracked node, recomputes the
 * notification icon snapshot and broadcasts it to the current user, or re-lays-out tracked
 * status-bar and notification views. Only the node-posting branch takes a lock; the other branches
 * change the statics without locking here.
 */
package unnamed;

import android.app.Application;
import android.app.BroadcastOptions;
import android.app.Notification;
import android.content.Context;
import android.os.SystemClock;
import android.os.UserHandle;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;
import android.view.View;
import android.widget.TextView;

import com.belvenix.module.NativeModule;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Two families of work share this class; the fields a caller sets pick the family. A caller that
 * sets holder gets the switch in run, any other gets runGlobal.
 * <p>
 * With holder set:
 * A single cleanup action. Kind decides how target, argument and holder are cast, so all three
 * must be set to the types that kind expects before run.
 * <p>
 * Without holder (the global work reads no fields):
 * kind selects the work. 0 posts a message to every TraitNode, 1 rebuilds notification icon state
 * and broadcasts it, and any other value refreshes status-bar views.
 */
public final class TaskRunnable implements CleanupAction, Runnable
{
    /**
     * Receiver of a cleanup; its cast type depends on kind, and the global work does not read it.
     */
    public Object target;
    /**
     * Key or observer handed to the target during a cleanup.
     */
    public Object argument;
    public Object holder;
    /**
     * Picks the branch within whichever family holder selects, so one value means different work
     * in each family: 0 removes a registry entry as a cleanup but posts to nodes as global work.
     */
    public final int kind;
    
    public TaskRunnable(final int kind) {
        super();
        this.kind = kind;
    }
    
    @Override
    public final void run() {
        // Every cleanup action reads holder; the global work never sets it.
        if (this.holder == null) {
            runGlobal();
            return;
        }
        switch (this.kind) {
            // Removes the key from the registry first and then releases it in the provider's
            // scope.
            case 0: {
                final HolderRegistry registry = (HolderRegistry)this.target;
                final Object key = this.argument;
                registry.remove(key);
                ((DelegatingProvider)this.holder).scope.release(key);
                return;
            }
            // Cases 1 and 2 both unregister argument as an observer. Case 2 also cancels the
            // Cancelable held in holder when it is non-null.
            case 1: {
                ((ProviderHolder)this.target).getProvider().removeObserver((LifecycleObserver4)this.argument);
                final PendingTask pendingTask = (PendingTask)((BoolHolder)this.holder).value;
                return;
            }
            case 2: {
                ((ProviderHolder)this.target).getProvider().removeObserver((LifecycleObserver4)this.argument);
                final Cancelable cancelable = (Cancelable)((BoolHolder)this.holder).value;
                if (cancelable != null) {
                    cancelable.cancel();
                }
                return;
            }
            // A null target or provider skips the observer removal. The holder is still moved to
            // the ON_DESTROY state and synced.
            case 3: {
                final ProviderHolder b;
                if ((b = (ProviderHolder)this.target) != null) {
                    final LifecycleRegistry provider;
                    if ((provider = b.getProvider()) != null) {
                        provider.removeObserver((LifecycleObserver3)this.argument);
                    }
                }
                final LifecycleHolder lifecycleHolder = (LifecycleHolder)this.holder;
                final LifecycleEvent on_DESTROY = LifecycleEvent.ON_DESTROY;
                lifecycleHolder.state = on_DESTROY.toState();
                lifecycleHolder.syncState();
                return;
            }
            // Saves the holder's snapshot only if it is still the entry registered under key; a
            // replaced entry leaves saved untouched. An empty snapshot removes the key instead of
            // storing an empty map.
            default: {
                final ActionOwner owner = (ActionOwner)this.target;
                final ObjectHashMap entries = owner.entries;
                final Object key = this.argument;
                final Object current = entries.get(key);
                final SavedStateHolder savedStateHolder = (SavedStateHolder)this.holder;
                if (current == savedStateHolder) {
                    final Map saved = owner.saved;
                    final Map snapshot = savedStateHolder.snapshot();
                    if (snapshot.isEmpty()) {
                        saved.remove(key);
                    }
                    else {
                        saved.put(key, snapshot);
                    }
                }
                return;
            }
        }
    }
    
    public final void runGlobal() {
        int index = 0;
        switch (kind) {
            case 0:
                ItemBuffer views = TraitNode.instances;
                // Holds the buffer's lock so items and size are read together. Each node gets its
                // own DeferredTask of kind 2 aimed at it.
                synchronized (views) {
                    Object[] array = views.items;
                    int length = views.size;
                    for (index = 0; index < length; ++index) {
                        TraitNode obj = (TraitNode) array[index];
                        DeferredTask msg = new DeferredTask(2);
                        msg.target = obj;
                        // The fence orders the target write before the task is handed to post.
                        VarHandle.storeStoreFence();
                        obj.post(msg);
                    }
                }
                return;
            case 1:
                NotificationDigest stateHolder = StatusBarIconHook.iconCache;
                CameraStatus iconStore = StatusBarIconHook.iconStore;
                // The whole branch is skipped until an application is known.
                if (StatusBarIconHook.application != null) {
                    try {
                        // Reads the current user id by reflection on every run.
                        int rank = (Integer) Class.forName("android.app.ActivityManager").getDeclaredMethod("getCurrentUser").invoke(null);
                        // A user switch clears the digest, the pulse and the icon references. The
                        // timer fields are reset only when lastRank is non-negative. rank is
                        // recorded last.
                        if (rank != StatusBarIconHook.lastRank) {
                            ((Map) stateHolder.state).clear();
                            stateHolder.initialized = false;
                            iconStore.pulse = 0;
                            StatusBarIconHook.refreshEnabled = true;
                            StatusBarIconHook.currentList = Collections.emptyList();
                            StatusBarIconHook.notificationIcon = null;
                            StatusBarIconHook.statusBarIcon = null;
                            if (StatusBarIconHook.lastRank >= 0) {
                                StatusBarIconHook.lastKey = "";
                                StatusBarIconHook.emptyList = Collections.emptyList();
                                iconStore.stopwatchRunning = false;
                                iconStore.stopwatch = false;
                                iconStore.activityProgress = -1.0f;
                                iconStore.remaining = 0L;
                                iconStore.total = 0L;
                                iconStore.deadline = 0L;
                                iconStore.paused = false;
                            }
                            StatusBarIconHook.lastRank = rank;
                        }
                        // The rebuild runs only while a refresh is pending, and refreshEnabled is
                        // cleared at its end, so later runs skip it until the flag is set again.
                        if (StatusBarIconHook.iconStateHolder != null && StatusBarIconHook.refreshEnabled) {
                            ArrayList<NotificationEntry> eligibles = new ArrayList<>();
                            ArrayList<NotificationEntry> ranked = new ArrayList<>();
                            Iterator<?> iterator = ((Collection) StatusBarIconHook.getFieldValue(StatusBarIconHook.iconStateHolder, "mReadOnlyNotificationSet")).iterator();
                            while (iterator.hasNext()) {
                                Object holder = iterator.next();
                                StatusBarNotification notification = (StatusBarNotification) StatusBarIconHook.getFieldValue(holder, "mSbn");
                                NotificationListenerService.Ranking ranking = (NotificationListenerService.Ranking) StatusBarIconHook.getFieldValue(holder, "mRanking");
                                // Keeps notifications of the current user that are not suspended,
                                // have nonzero importance and lack Notification.FLAG_GROUP_SUMMARY
                                // (512). Every kept entry goes into ranked; only those
                                // isDismissibleNotification accepts also go into eligibles, as a
                                // separate entry object.
                                if (notification.getUserId() == rank && !ranking.isSuspended() && ranking.getImportance() != 0 && (notification.getNotification().flags & 512) == 0) {
                                    ranked.add(new NotificationEntry(holder, notification, ranking));
                                    if (!NotificationDigest.isDismissibleNotification(notification, rank)) {
                                        continue;
                                    }
                                    eligibles.add(new NotificationEntry(holder, notification, ranking));
                                }
                            }
                            // Each list sorts by an int key and then by a tie-breaker; the two
                            // lists use different extractor variants, 0 and 1.
                            eligibles.sort(Comparator.comparingInt(new IntKeyExtractor(0)).thenComparing(new ComputeFunction(0)));
                            ranked.sort(Comparator.comparingInt(new IntKeyExtractor(1)).thenComparing(new ComputeFunction(1)));
                            StatusBarIconHook.emptyList = ranked;
                            // states maps each eligible key to a content hash, and keys whose
                            // flags include bit 8 go into the second set. diffAndStoreMap stores
                            // both and returns the keys that changed.
                            HashMap states = new HashMap<>();
                            HashSet ongoing = new HashSet<>();
                            for (NotificationEntry entry : eligibles) {
                                StatusBarNotification notification = entry.notification;
                                states.put(notification.getKey(), NotificationDigest.hashNotification(notification.getNotification()));
                                if ((notification.getNotification().flags & 8) != 0) {
                                    ongoing.add(notification.getKey());
                                }
                            }
                            HashSet changed = stateHolder.diffAndStoreMap(states, ongoing);
                            // Any change stamps pulse with elapsedRealtime. pulseUrgent becomes
                            // true if at least one changed eligible notification counts as urgent.
                            if (!changed.isEmpty()) {
                                iconStore.pulse = SystemClock.elapsedRealtime();
                                boolean urgent = false;
                                for (NotificationEntry entry : eligibles) {
                                    if (!changed.contains(entry.notification.getKey())) {
                                        continue;
                                    }
                                    Notification notification = entry.notification.getNotification();
                                    urgent |= EventIslandHook.isUrgentNotification(notification, TimerInfo.fromNotification(notification, false) != null);
                                }
                                iconStore.pulseUrgent = urgent;
                            }
                            // Notifications are deduplicated by package and at most two are shown.
                            // With 3 visible, currentList holds items 0 and 1, the left icon comes
                            // from 0 and the right from 1, and count is 3, not capped. With 1
                            // visible, both right-side values are null.
                            List<NotificationEntry> visible = StatusBarIconHook.dedupeByPackage(eligibles);
                            StatusBarIconHook.currentList = visible.subList(0, Math.min(2, visible.size()));
                            StatusBarIconHook.statusBarIcon = visible.isEmpty() ? null : StatusBarIconHook.getStatusBarIconView(visible.get(0));
                            StatusBarIconHook.notificationIcon = visible.size() < 2 ? null : StatusBarIconHook.getStatusBarIconView(visible.get(1));
                            iconStore.count = visible.size();
                            iconStore.leftImage = visible.isEmpty() ? null : StatusBarIconHook.loadIconBitmap(visible.get(0));
                            iconStore.rightImage = visible.size() < 2 ? null : StatusBarIconHook.loadIconBitmap(visible.get(1));
                            iconStore.leftMonochrome = CameraStatus.isMonochrome(iconStore.leftImage);
                            iconStore.rightMonochrome = CameraStatus.isMonochrome(iconStore.rightImage);
                            // No visible notifications clears the pulse, even one stamped just
                            // above.
                            if (iconStore.count == 0) {
                                iconStore.pulse = 0L;
                                iconStore.pulseUrgent = false;
                            }
                            StatusBarIconHook.refreshEnabled = false;
                        }
                        // Runs on every pass, including passes that skipped the rebuild, using the
                        // last stored ranked list and lastKey.
                        List<?> ranked = StatusBarIconHook.emptyList;
                        iconStore.activityProgress = StatusBarIconHook.getNotificationPriority(StatusBarIconHook.lastKey, ranked);
                        // Android reserves 100000 uids per user, so user 10 gives uid 1000000,
                        // whose handle is user 10.
                        UserHandle user = UserHandle.getUserHandleForUid(rank * 100000);
                        // The broadcast is sent from a context created for that user; only
                        // receivers holding INJECT_EVENTS get it, and the sender's identity is
                        // shared with them.
                        Object context = Context.class.getDeclaredMethod("createContextAsUser", UserHandle.class, int.class).invoke(StatusBarIconHook.application, user, 0);
                        ((Context) context).sendBroadcast(
                                iconStore.toIntent().putExtra("user", user),
                                "android.permission.INJECT_EVENTS",
                                BroadcastOptions.makeBasic().setShareIdentityEnabled(true).toBundle()
                        );
                    } catch (ReflectiveOperationException | RuntimeException e) {
                        // Any reflective or runtime failure ends this pass and is logged; state
                        // already changed earlier in the pass stays changed.
                        Logger.warn("Camera status source unavailable; existing event island retained", e);
                    }
                }
                return;
            default:
                // Work runs in a fixed order: insets reapply, status-bar windows, header view
                // heights, header translations, tracked text views, then the report.
                List<WeakTargetState> activeTextViews = TextViewTracker.trackers;
                InsetsHooks.requestInsetsReapply();
                // Iterates over copies of the key sets, so the live maps are not being iterated
                // while the reflective calls run. A failure for one window is logged and the loop
                // continues.
                List<Object> statusBarWindows = new ArrayList<>(TextViewTracker.viewStates.keySet());
                for (int e = 0, n = statusBarWindows.size(); e < n; ++e) {
                    try {
                        TextViewTracker.refreshMethod.invoke(statusBarWindows.get(e));
                    } catch (ReflectiveOperationException ex) {
                        NativeModule.warning("Cannot refresh native status-bar height", ex);
                    }
                }
                WeakHashMap headerMap = NotificationHeaderHook.pendingViews;
                List<TextView> textViews = new ArrayList<>(NotificationHeaderHook.viewHeightStates.keySet());
                for (int e = 0, n = textViews.size(); e < n; ++e) {
                    NotificationHeaderHook.adjustViewHeight((TextView) textViews.get(e));
                }
                List<Object> headers = new ArrayList<>(NotificationHeaderHook.pendingViews.keySet());
                for (int e = 0, n = headers.size(); e < n; ++e) {
                    try {
                        Object header = headers.get(e);
                        NotificationHeaderHook.updateTranslationYMethod.invoke(header);
                        // Each header's translation is updated before its expansion callback
                        // receives the current progress. A failure on one header is logged and the
                        // loop continues with the next.
                        NotificationHeaderHook.onExpansionChangedMethod.invoke(NotificationHeaderHook.notificationCallbackField.get(header), NotificationHeaderHook.progressField.getFloat(header));
                    } catch (ReflectiveOperationException ex) {
                        Logger.warn("Notification clock reflow unavailable", ex);
                    }
                }
                boolean animating = false;
                // Walks backwards so that removing an entry whose view has been collected does not
                // shift entries still to be visited.
                for (int index2 = activeTextViews.size() - 1; index2 >= 0; --index2) {
                    WeakTargetState entry = activeTextViews.get(index2);
                    View view = (View) entry.target.get();
                    if (view == null) {
                        activeTextViews.remove(index2);
                        continue;
                    }
                    TextViewTracker.updateDrawingHidden(entry);
                    if (TextViewTracker.isCoverScreen(view.getDisplay())) {
                        animating |= TextViewTracker.containsCoverClock(view);
                    }
                }
                // When no tracked view on a cover display contains the cover clock, the sample is
                // updated with (0, -1).
                if (!animating) {
                    SystemStatusSource.updateSample(0, -1);
                }
                Application application = TextViewTracker.application;
                // The report is sent only once an application is known.
                if (application != null) {
                    ReportSender.sendReport(application, "systemui", NativeModule.config());
                }
        }
    }
}
