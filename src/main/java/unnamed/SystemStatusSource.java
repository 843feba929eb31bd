/*
 * Gathers battery, Wi-Fi and cellular status by registering broadcast receivers, a Wi-Fi network
 * callback, a subscription listener and a per-subscription telephony callback, and stores the
 * results in a BatteryState and an IntFields record. startSource builds a single instance, makes
 * up to three attempts, and unwinds any partial registration after a failure. refreshWifi,
 * refreshSubscription and applyServiceState write that shared state, and updateText derives the
 * network-type label from it. scheduleUpdate debounces the update task, while updateSample merges
 * raw sample changes into one Choreographer frame. Every receiver and callback is registered on
 * the main looper or the main executor.
 */
package unnamed;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;
import android.net.wifi.SupplicantState;
import android.net.wifi.WifiManager;
import android.os.Handler;
import android.os.Looper;
import android.os.PowerManager;
import android.os.SystemClock;
import android.telephony.AccessNetworkConstants;
import android.telephony.NetworkRegistrationInfo;
import android.telephony.ServiceState;
import android.telephony.SignalStrength;
import android.telephony.SubscriptionInfo;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.Choreographer;

import com.belvenix.module.NativeModule;

import java.lang.reflect.Method;
import java.util.Collections;

public final class SystemStatusSource {
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    public static SystemStatusSource instance;
    public static boolean starting;
    /**
     * In this class it is only incremented, so once three attempts are used up startSource returns
     * at its guard.
     */
    public static int startAttempts;
    public static int sampleA;
    /**
     * sampleB starts at -1, so a first updateSample with level 0 and strength -1 counts as
     * unchanged.
     */
    public static int sampleB = -1;
    public static long sampleTimeNanos;

    public final Context context;
    public final BatteryState state = new BatteryState();
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final IntFields intFields = new IntFields();
    public final FrameCallback frameCallback;
    public final UpdateTask updateTask;
    /**
     * Becomes null when the method is missing or after its first failed call; signalLevel then
     * uses the framework level.
     */
    public Method miuiLevelMethod;

    public BatteryStateReceiver statusReceiver;
    public BatteryStateReceiver requestReceiver;
    public NetworkChangeCallback networkCallback;
    public SubscriptionListener subscriptionListener;
    public SubscriptionStateCallback telephonyCallback;
    public TelephonyManager telephonyManager;
    /**
     * -1 means no subscription is being watched.
     */
    public int subscriptionId = -1;
    public String lastText = "";
    public boolean receiversRegistered;
    public boolean requestRegistered;
    public boolean networkRegistered;
    public boolean subsRegistered;
    public boolean telephonyRegistered;
    public boolean released;
    public boolean ready;
    public boolean frameScheduled;

    public SystemStatusSource(Context context) {
        final var callback = new FrameCallback(1);
        callback.owner = this;
        frameCallback = callback;
        final var task = new UpdateTask(0);
        task.owner = this;
        updateTask = task;
        this.context = context;
        try {
            // Looked up once per instance; when absent the field stays null and framework signal
            // levels are used from the start.
            miuiLevelMethod = SignalStrength.class.getMethod("getMiuiLevel");
        } catch (NoSuchMethodException missing) {
            NativeModule.info("Miui signal level unavailable; using framework signal level");
        }
    }

    public static void startSource(Context context) {
        // Calls from other threads are reposted to the main thread, so the guard and registration
        // below only run there.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            final var retry = new StartRetry(3);
            retry.context = context;
            mainHandler.post(retry);
            return;
        }
        // One instance only, no re-entry while a start or retry is pending, and at most three
        // attempts in all.
        if (instance != null || starting || startAttempts >= 3) return;
        starting = true;
        startAttempts++;
        SystemStatusSource candidate = null;
        try {
            candidate = new SystemStatusSource(context);
            candidate.register();
        } catch (RuntimeException | LinkageError error) {
            if (candidate != null) {
                // Undo whatever part of the registration succeeded.
                candidate.released = true;
                candidate.ready = false;
                candidate.handler.removeCallbacksAndMessages(null);
                Choreographer.getInstance().removeFrameCallback(candidate.frameCallback);
                candidate.frameScheduled = false;
                // Each follow-up UpdateTask runs only when its matching flag shows that step
                // finished, and goes through runSafely so one failing removal does not stop the
                // rest.
                if (candidate.receiversRegistered) {
                    final var removal = new UpdateTask(1);
                    removal.owner = candidate;
                    runSafely(removal);
                }
                if (candidate.requestRegistered) {
                    final var removal = new UpdateTask(2);
                    removal.owner = candidate;
                    runSafely(removal);
                }
                if (candidate.networkRegistered) {
                    final var removal = new UpdateTask(3);
                    removal.owner = candidate;
                    runSafely(removal);
                }
                if (candidate.subsRegistered) {
                    final var removal = new UpdateTask(4);
                    removal.owner = candidate;
                    runSafely(removal);
                }
                // The telephony removal also needs the manager and callback that it would
                // unregister.
                if (candidate.telephonyRegistered && candidate.telephonyManager != null && candidate.telephonyCallback != null) {
                    final var removal = new UpdateTask(5);
                    removal.owner = candidate;
                    runSafely(removal);
                }
                candidate.receiversRegistered = false;
                candidate.requestRegistered = false;
                candidate.networkRegistered = false;
                candidate.subsRegistered = false;
                candidate.telephonyRegistered = false;
                candidate.telephonyManager = null;
                candidate.telephonyCallback = null;
            }
            NativeModule.warning("Status registration failed, attempt " + startAttempts + "/3; partial listeners removed", error);
            // The retry delay grows with the attempt count: 1500 ms after the first failure and
            // 3000 ms after the second; starting stays true meanwhile, so other calls are ignored.
            if (startAttempts < 3) {
                final var retry = new StartRetry(4);
                retry.context = context;
                mainHandler.postDelayed(retry, startAttempts * 1_500L);
                return;
            }
            // After the third failure starting is cleared, the feature is registered and a report
            // is sent; later calls stop at the attempt guard.
            starting = false;
            FeatureFlags.register("status_source");
            ReportSender.sendReport(context, "systemui", NativeModule.config());
            return;
        }
        instance = candidate;
        starting = false;
        FeatureFlags.markPending("status_source");
        // A report is also sent when success took more than one attempt.
        if (startAttempts > 1) ReportSender.sendReport(context, "systemui", NativeModule.config());
    }

    // Records a changed sample and schedules a single frame callback to apply it.
    public static void updateSample(int level, int signalStrength) {
        // An identical pair returns at once, without touching the timestamp.
        if (sampleA == level && sampleB == signalStrength) return;
        sampleA = level;
        sampleB = signalStrength;
        sampleTimeNanos = SystemClock.elapsedRealtimeNanos();
        final var current = instance;
        // The sample is stored even when no frame can be posted; frameScheduled allows only one
        // pending callback, so nothing more is posted until it is cleared elsewhere.
        if (current == null || !current.ready || current.released || current.frameScheduled) return;
        current.frameScheduled = true;
        Choreographer.getInstance().postFrameCallback(current.frameCallback);
    }

    /**
     * Only RuntimeException is caught and logged, so a failing removal does not abort the rest of
     * the cleanup; errors still propagate.
     */
    public static void runSafely(Runnable operation) {
        try {
            operation.run();
        } catch (RuntimeException error) {
            Log.w("BelveNixNative", "Could not remove failed-start listener", error);
        }
    }

    /**
     * Each step sets its flag right after it succeeds, which lets startSource undo exactly the
     * steps completed before a later one throws.
     */
    public final void register() {
        statusReceiver = new BatteryStateReceiver(this, 0);
        final var statusFilter = new IntentFilter(Intent.ACTION_BATTERY_CHANGED);
        statusFilter.addAction(Intent.ACTION_AIRPLANE_MODE_CHANGED);
        statusFilter.addAction(PowerManager.ACTION_POWER_SAVE_MODE_CHANGED);
        statusFilter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION);
        statusFilter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION);
        statusFilter.addAction(WifiManager.RSSI_CHANGED_ACTION);
        statusFilter.addAction(TelephonyManager.ACTION_DEFAULT_DATA_SUBSCRIPTION_CHANGED);
        context.registerReceiver(statusReceiver, statusFilter, null, handler, Context.RECEIVER_EXPORTED);
        receiversRegistered = true;

        requestReceiver = new BatteryStateReceiver(this, 1);
        // The request action is exported but only delivered from senders holding INJECT_EVENTS.
        context.registerReceiver(requestReceiver, new IntentFilter("com.belvenix.module.REQUEST_STATUS"),
                Manifest.permission.INJECT_EVENTS, handler, Context.RECEIVER_EXPORTED);
        requestRegistered = true;

        final var connectivity = context.getSystemService(ConnectivityManager.class);
        networkCallback = new NetworkChangeCallback(this);
        // Only networks using Wi-Fi transport are watched.
        connectivity.registerNetworkCallback(new NetworkRequest.Builder()
                .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
                .build(), networkCallback, handler);
        networkRegistered = true;

        subscriptionListener = new SubscriptionListener(this);
        context.getSystemService(SubscriptionManager.class).addOnSubscriptionsChangedListener(
                context.getMainExecutor(), subscriptionListener);
        subsRegistered = true;
        // ready is set only after these first refreshes, and scheduleUpdate returns early until
        // then, so the first posted update already sees filled-in state.
        refreshWifi();
        refreshSubscription();
        ready = true;
        scheduleUpdate();
        NativeModule.info("v6.86 SystemUI status source ready; MIUI signal level, independent DisplayInfo and WWAN registration; frame-coalesced tint retained");
    }

    public final void refreshWifi() {
        if (released) return;
        try {
            final var wifi = context.getSystemService(WifiManager.class);
            // Reset to true on each refresh; only a SecurityException clears it.
            state.wifiAvailable = true;
            state.wifiEnabled = wifi.isWifiEnabled();
            final var info = wifi.getConnectionInfo();
            state.wifiConnected = state.wifiEnabled && info != null
                    && info.getSupplicantState() == SupplicantState.COMPLETED;
            // Levels come from five buckets and are then capped at 3, e.g. -70 dBm gives 2 and -50
            // dBm gives 4, capped to 3; not connected, or an RSSI outside -127..0, gives -1.
            state.wifiLevel = state.wifiConnected && info.getRssi() > -127 && info.getRssi() < 0
                    ? Math.min(3, WifiManager.calculateSignalLevel(info.getRssi(), 5))
                    : -1;
        } catch (SecurityException denied) {
            state.wifiAvailable = false;
            state.wifiLevel = -1;
        }
    }

    public final void refreshSubscription() {
        try {
            if (released) return;
            var subscriptions = context.getSystemService(SubscriptionManager.class)
                    .getActiveSubscriptionInfoList();
            if (subscriptions == null) subscriptions = Collections.emptyList();
            final int dataSubscription = SubscriptionManager.getActiveDataSubscriptionId();
            final int defaultSubscription = SubscriptionManager.getDefaultDataSubscriptionId();
            final int[] subscriptionIds = subscriptions.stream()
                    .mapToInt(SubscriptionInfo::getSubscriptionId)
                    .toArray();
            // Prefer the active data subscription, then the default one, then the only one present.
            int selected = -1;
            // Example: with ids [3, 5], data id 5 and default 3, 5 is chosen; with data id -1, 3
            // is chosen; a lone id 7 matching neither is chosen by the single-id rule.
            for (final int id : subscriptionIds) {
                if (id == dataSubscription) {
                    selected = id;
                    break;
                }
            }
            if (selected < 0) {
                for (final int id : subscriptionIds) {
                    if (id == defaultSubscription) {
                        selected = id;
                        break;
                    }
                }
            }
            // With two or more ids and no match, selected stays -1 and no telephony callback is
            // registered.
            if (selected < 0 && subscriptionIds.length == 1) selected = subscriptionIds[0];
            state.hasSubscriptions = !subscriptions.isEmpty();
            // hasSubscriptions is updated even when the same subscription is already watched and
            // nothing else changes.
            if (selected == subscriptionId && telephonyManager != null && telephonyRegistered) return;
            if (telephonyManager != null && telephonyCallback != null && telephonyRegistered) {
                telephonyManager.unregisterTelephonyCallback(telephonyCallback);
            }
            // Every per-subscription value is cleared before switching, so network types and
            // signal from the old subscription never carry over.
            telephonyRegistered = false;
            subscriptionId = selected;
            telephonyManager = null;
            telephonyCallback = null;
            intFields.flags = 0;
            intFields.bottom = 0;
            intFields.right = 0;
            intFields.overrideType = 0;
            intFields.displayType = 0;
            state.inService = false;
            state.signalLevel = -1;
            state.networkTypeText = "";
            // True when there is nothing to wait for, either no subscriptions or the radio off;
            // otherwise applyServiceState sets it later.
            state.radioReady = !state.hasSubscriptions || state.radioOff;
            // Without a selected subscription the state stays cleared and the label is not
            // recomputed.
            if (selected < 0) return;
            telephonyManager = context.getSystemService(TelephonyManager.class).createForSubscriptionId(selected);
            telephonyCallback = new SubscriptionStateCallback(this, selected);
            telephonyManager.registerTelephonyCallback(context.getMainExecutor(), telephonyCallback);
            telephonyRegistered = true;
            final var serviceState = telephonyManager.getServiceState();
            // Current values are read right away so the state is filled without waiting for the
            // first callback.
            if (serviceState != null) applyServiceState(serviceState);
            final var signalStrength = telephonyManager.getSignalStrength();
            if (signalStrength != null) state.signalLevel = signalLevel(signalStrength);
            intFields.flags = telephonyManager.getDataNetworkType();
            updateText();
        } catch (SecurityException denied) {
            state.radioReady = false;
            // If the failure came after registering, the registered manager and callback are kept
            // so the fields still match what is registered; otherwise they are cleared.
            if (!telephonyRegistered) {
                telephonyManager = null;
                telephonyCallback = null;
                subscriptionId = -1;
            }
            NativeModule.warning("Radio state unavailable", denied);
        }
    }

    public final void applyServiceState(ServiceState serviceState) {
        state.radioReady = true;
        boolean inService = false;
        int domain = 0;
        int voice = 0;
        for (final var registration : serviceState.getNetworkRegistrationInfoList()) {
            // Only registered WWAN entries count; with several matches for a domain the last one
            // wins.
            if (registration.getTransportType() != AccessNetworkConstants.TRANSPORT_TYPE_WWAN
                    || !registration.isRegistered()) continue;
            if ((registration.getDomain() & NetworkRegistrationInfo.DOMAIN_PS) != 0) {
                domain = registration.getAccessNetworkTechnology();
                inService = true;
            }
            if ((registration.getDomain() & NetworkRegistrationInfo.DOMAIN_CS) != 0) {
                voice = registration.getAccessNetworkTechnology();
            }
        }
        intFields.right = domain;
        intFields.bottom = voice;
        // In service either by the overall state or by any registered packet-switched entry.
        state.inService = serviceState.getState() == ServiceState.STATE_IN_SERVICE || inService;
        updateText();
    }

    public final int signalLevel(SignalStrength signalStrength) {
        if (miuiLevelMethod != null) {
            try {
                // Clamped to 0..4, e.g. 6 gives 4 and -1 gives 0; a reflective failure drops the
                // method for good and falls through to the framework level.
                return Math.max(0, Math.min(4, (int) miuiLevelMethod.invoke(signalStrength)));
            } catch (ReflectiveOperationException error) {
                miuiLevelMethod = null;
                NativeModule.warning("Miui signal level failed; using framework signal level", error);
            }
        }
        return signalStrength.getLevel();
    }

    public final void updateText() {
        final String text;
        if (state.inService && !state.radioOff) {
            // Display type first, then data, then the data network type, then voice.
            if (!BatteryState.networkLabel(intFields.displayType, 0).isEmpty()) {
                // The display type must have a label on its own; when it does, it is formatted
                // together with the override type.
                text = BatteryState.networkLabel(intFields.displayType, intFields.overrideType);
            } else {
                // Uses the packet-switched technology if it has a label, then the data network
                // type if it has one, and otherwise voice even when voice has no label.
                final int type = !BatteryState.networkLabel(intFields.right, 0).isEmpty() ? intFields.right
                        : !BatteryState.networkLabel(intFields.flags, 0).isEmpty() ? intFields.flags : intFields.bottom;
                text = BatteryState.networkLabel(type, 0);
            }
        } else {
            // Out of service or radio off yields an empty label.
            text = "";
        }
        state.networkTypeText = text;
    }

    public final void scheduleUpdate() {
        if (!ready || released) return;
        // Removing before posting debounces the task: a burst of calls less than 40 ms apart ends
        // in one run, 40 ms after the last call.
        handler.removeCallbacks(updateTask);
        handler.postDelayed(updateTask, 40L);
    }
}
