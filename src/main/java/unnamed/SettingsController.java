/*
 * Holds the app's settings as observable state loaded from the "controls_local" preferences, and
 * sends each edit through a StateFlowProcessor whose loader is a SaveAction bound to this
 * controller. Edits enter through update or the wrappers that call it: update bumps the revision,
 * logs which SettingGroups changed, publishes the new settings and submits them to the processor.
 * The processor reports its status through onSave into processingState. refresh, resetProcessing
 * and beginSync each derive a new status under the processor's lock and then call schedule outside
 * it. A second preferences file, "runtime", holds per-prefix status records read by
 * readRuntimeStatus and is watched by a change listener.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.UserHandle;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.SupervisorKt;

public final class SettingsController {
    /**
     * Written once under Companion's monitor and read without it on Companion.get's fast path;
     * volatile makes the fully built controller visible to that unlocked read.
     */
    public static volatile SettingsController instance;
    public static final Companion Companion = new Companion();
    /**
     * Incremented only by refresh, and only when refresh goes on to schedule a pipeline run.
     */
    public volatile long refreshCount;
    /**
     * Job of the latest WatchTask; restartWatcher cancels it before storing the next one.
     */
    public Job watchJob;
    /**
     * Job of the latest ControllerTask; restartStatusWatch cancels and replaces it, and refresh
     * calls restartStatusWatch on every call.
     */
    public Job statusJob;
    /**
     * update sets this true after each accepted edit; no method in this class sets it back to
     * false.
     */
    public boolean pendingChanges;
    public final CoroutineScope scope;
    public final SharedPreferences localPrefs;
    public final SharedPreferences runtimePrefs;
    /**
     * Current Controls, seeded from localPrefs; update replaces it with each new revision.
     */
    public final ListenerScope settings;
    public final ListenerScope state;
    public final ListenerScope pid;
    public final ListenerScope active;
    public final ListenerScope subtitle;
    public final ListenerScope statusLine;
    public final ListenerScope moduleDetail;
    /**
     * Starts null; an unforced refresh compares it with SettingsCodec.snapshotOf the current
     * settings to decide whether there is anything to apply.
     */
    public final ListenerScope appliedSnapshot;
    public volatile long lastSettingsGeneration;
    public final ListenerScope countState;
    public final ListenerScope bootState;
    public final ListenerScope listState;
    /**
     * The save pipeline. Its lock guards state, generation and listener, and every status change
     * made in this class is stored and passed to stateSink under that lock.
     */
    public final StateFlowProcessor changeDispatcher;
    /**
     * Seeded from the pipeline's initial status, then kept current by onSave.
     */
    public final ListenerScope processingState;
    /**
     * Maps each SettingGroup to the settings as they stood just before that group's most recent
     * change; update writes it while holding the store's monitor.
     */
    public final LinkedKeyStore changeLog;
    /**
     * Published snapshot of changeLog, replaced by update after each accepted edit; starts as
     * EmptyKeySet.INSTANCE.
     */
    public final ListenerScope changedKeys;
    // Preferences hold change listeners only weakly, so the controller keeps this one reachable.
    private final SettingsChangeListener runtimeListener;

    /**
     * Loads the settings, builds every observable state and the save pipeline, then registers the
     * runtime listener and starts InitTask. The pipeline runs in its own scope, built from a new
     * supervisor job and dispatcher, rather than in scope.
     */
    public SettingsController(Context context, CoroutineScope scope, CoroutineContext dispatcher) {
        this.scope = scope;
        // Mode 0 is Context.MODE_PRIVATE.
        localPrefs = context.getSharedPreferences("controls_local", 0);
        runtimePrefs = context.getSharedPreferences("runtime", 0);
        // Loaded synchronously on the constructing thread, so the first value observers see
        // already reflects stored settings.
        settings = Dp.stateOf(loadSettingsFromPrefs(localPrefs));
        state = Dp.stateOf(new SettingState());
        pid = Dp.stateOf(-1);
        active = Dp.stateOf(Boolean.FALSE);
        subtitle = Dp.stateOf("授权系统截图，用于外屏带壳截图");
        statusLine = Dp.stateOf("授权系统框架，用于外屏应用显示");
        moduleDetail = Dp.stateOf(new SystemPolicyStatus(null, null, 0, 31));
        appliedSnapshot = Dp.stateOf(null);
        lastSettingsGeneration = -1L;
        countState = Dp.stateOf(0);
        bootState = Dp.stateOf(0);
        listState = Dp.stateOf(new ListSnapshot(0, 0, Collections.emptyList()));
        // The listener gets its owner here, well before it is registered at the end of the
        // constructor.
        runtimeListener = new SettingsChangeListener(1);
        runtimeListener.owner = this;
        // The settings just loaded become the pipeline's starting key.
        Object initial = settings.getValue();
        // A missing stored revision means these settings were never saved, whatever revision
        // loadSettingsFromPrefs defaulted to.
        boolean hasRevision = localPrefs.contains("revision");
        RevisionReader revisionReader = new RevisionReader(23);
        SaveAction saveAction = new SaveAction(2);
        saveAction.controller = this;
        kotlin.jvm.functions.Function1<Object, Object> onSave = status -> {
            onSave((StoreState) status);
            return Unit.INSTANCE;
        };
        StateFlowProcessor processor = new StateFlowProcessor();
        processor.revisionOf = revisionReader;
        processor.loader = saveAction;
        processor.stateSink = onSave;
        processor.scope = CommonUtils.scopeOf(CoreUtils.combine(SupervisorJobs.create(), dispatcher));
        processor.gate = new SerialGate();
        Object lock = processor.lock = new Object();
        processor.started = new AtomicBoolean(false);
        processor.startCount = new AtomicInteger(0);
        processor.currentKey = initial;
        // Without a stored revision nothing counts as loaded yet, so loadedKey stays null.
        processor.loadedKey = hasRevision ? initial : null;
        // Example: a stored revision of 5 gives a status starting (5, 5, ...). With no revision
        // key the loader defaults to 0, giving (0, -1, ...), so the two revisions differ from the
        // start.
        int revision = ((Number) revisionReader.apply(initial)).intValue();
        // Only a stored revision counts as already saved
        int savedRevision = hasRevision ? ((Number) revisionReader.apply(initial)).intValue() : -1;
        processor.state = new StoreState(revision, savedRevision, false, false, -1, false, false);
        this.changeDispatcher = processor;
        StoreState current;
        // Reads the initial status under the pipeline lock, the same lock that every later status
        // change holds.
        synchronized (lock) {
            current = this.changeDispatcher.state;
        }
        // Must be assigned before anything invokes stateSink, because onSave writes to this field;
        // nothing before this point triggers the pipeline.
        processingState = Dp.stateOf(current);
        LinkedKeyStore store = new LinkedKeyStore();
        // Insertion order is kept, so logged groups stay in the order they first changed.
        store.keys = new LinkedHashMap<>();
        changeLog = store;
        this.changedKeys = Dp.stateOf(EmptyKeySet.INSTANCE);
        // Registered only after every field is set, so any callback that reaches this controller
        // finds it complete.
        this.runtimePrefs.registerOnSharedPreferenceChangeListener(runtimeListener);
        // InitTask starts last, on scope, once all state exists.
        Launcher.launch(scope, null, new InitTask(this, context, null, 0), 3);
    }

    /**
     * Installs a new SyncTask as the pipeline's listener and starts a run. Under the lock it bumps
     * generation and swaps the listener; then, in a separate locked block, it derives a fresh
     * status, publishes it and calls schedule. Another thread may take the lock between the two
     * blocks.
     */
    public static final void beginSync(SettingsController controller, Context context, ListenerEntry listener,
            SharedPreferences prefs) {
        SyncMarker marker = new SyncMarker();
        TimestampRef elapsed = new TimestampRef();
        // Shared holder starting at -1, passed to the task together with marker.
        elapsed.value = -1L;
        // UserHandle.getUserHandleForUid(1000) is user 0, because a uid's user is uid / 100000, so
        // this is true only when the app runs as user 0.
        boolean isOwnerUser = Equality.areEqual(android.os.Process.myUserHandle(), UserHandle.getUserHandleForUid(1000));
        StateFlowProcessor processor = controller.changeDispatcher;
        SyncTask task = new SyncTask();
        task.controller = controller;
        task.isOwnerUser = isOwnerUser;
        task.context = context;
        task.prefs = prefs;
        task.marker = marker;
        task.elapsed = elapsed;
        task.listener = listener;
        // generation and listener change together under the lock, so a reader holding the lock
        // never sees one changed without the other.
        synchronized (processor.lock) {
            processor.generation++;
            processor.listener = task;
        }
        synchronized (processor.lock) {
            StoreState current = processor.state;
            // The new status is stored and handed to stateSink in one locked step, so onSave
            // receives statuses in the order they were stored.
            StoreState next = processor.state = StoreState.copy(current, 0, 0, false, true, -1, false, false, 71);
            processor.stateSink.invoke(next);
        }
        // Called outside the lock, after the new status is in place.
        processor.schedule();
    }

    /**
     * Builds Controls from stored values, with a default for each missing key. Most integers are
     * clamped into fixed ranges, enums and date formats fall back when they are unknown or
     * invalid, and a few older keys are migrated. Nothing is written back here.
     */
    public static Controls loadSettingsFromPrefs(SharedPreferences preferences) {
        boolean enabled = preferences.getBoolean("enabled", true);
        boolean hideStatus = preferences.getBoolean("hide_status", true);
        boolean haptics = preferences.getBoolean("haptics", true);
        boolean animations = preferences.getBoolean("animations", true);
        boolean showClock = preferences.getBoolean("show_clock", true);
        boolean showTrio = preferences.getBoolean("show_trio", true);
        // Example: a stored offset_y of 20 becomes 14 and -3 becomes 0; a missing key gives the
        // default 12.
        int offsetY = Ranges.coerceIn(preferences.getInt("offset_y", 12), 0, 14);
        int scale = Ranges.coerceIn(preferences.getInt("scale", 96), 80, 100);
        int iconScale = Ranges.coerceIn(preferences.getInt("icon_scale", 100), 70, 130);
        int statusScale = Ranges.coerceIn(preferences.getInt("status_scale", 100), 80, 120);
        int animationMs = Ranges.coerceIn(preferences.getInt("animation_ms", 200), 120, 280);
        // Read without clamping; 0 when the settings were never saved.
        int revision = preferences.getInt("revision", 0);
        String order = preferences.getString("order", null);
        // A missing key and a stored null both give the default button order.
        if (order == null) {
            order = "BACK,HOME,RECENTS,NOTIFICATIONS,CONTROL_CENTER,MORE";
        }
        // Older versions stored a corner radius instead of the flag
        boolean systemCorners = preferences.contains("system_corners") ? preferences.getBoolean("system_corners", true)
                : preferences.getInt("corner_radius", 32) != 0;
        // positions holds ViewStateHolder's own serialization, not the raw stored text. A missing
        // key is parsed from "".
        String positions = ViewStateHolder.parse(preferences.getString("positions", "")).serialize();
        // Example: a stored 40 becomes 48, 120 becomes 114, and a missing key gives 64.
        int statusBarHeight = Ranges.coerceIn(preferences.getInt("status_bar_height", 64), 48, 114);
        boolean framedScreenshots = preferences.getBoolean("framed_screenshots", true);
        Set<String> cutoutApps;
        if (preferences.contains("cutout_apps")) {
            // A stored set always wins, even an empty one; Set.copyOf gives an unmodifiable copy
            // that is separate from the set the preferences returned.
            cutoutApps = Set.copyOf(preferences.getStringSet("cutout_apps", Collections.emptySet()));
        } else if (preferences.getBoolean("telegram_cutout_trial", false)) {
            // The trial flag seeds a one-package set only when cutout_apps was never stored.
            // persistSettings always writes cutout_apps, so after one save this branch is not
            // reached.
            cutoutApps = Set.of("org.telegram.messenger.web");
        } else {
            cutoutApps = Collections.emptySet();
        }
        // The second argument is false here and true for the cutout_follow_system_scales parse
        // below.
        Map cutoutAppScales = CoreUtils.parseScaleMap(preferences.getString("cutout_app_scales", ""), false);
        boolean eventIsland = preferences.getBoolean("event_island", true);
        boolean innerRecentsCompat = preferences.getBoolean("inner_recents_compat", true);
        boolean symmetricCorners = preferences.getBoolean("symmetric_corners", false);
        String storedBackAction = preferences.getString("long_press_back", null);
        SystemAction noAction = SystemAction.NONE;
        // Unknown or missing names fall back to the default given: NONE for back and home,
        // MINI_WINDOW for recents.
        SystemAction longPressBack = SystemAction.fromName(storedBackAction, noAction);
        SystemAction longPressHome = SystemAction.fromName(preferences.getString("long_press_home", null), noAction);
        SystemAction longPressRecents = SystemAction.fromName(preferences.getString("long_press_recents", null),
                SystemAction.MINI_WINDOW);
        // Class names are sanitized here on load and again in persistSettings on save.
        String longPressBackApp = SystemAction.sanitizeClassName(preferences.getString("long_press_back_app", ""));
        String longPressHomeApp = SystemAction.sanitizeClassName(preferences.getString("long_press_home_app", ""));
        String longPressRecentsApp = SystemAction.sanitizeClassName(preferences.getString("long_press_recents_app", ""));
        boolean cameraSecondRing = preferences.getBoolean("camera_second_ring", false);
        int cameraMainX = Ranges.coerceIn(preferences.getInt("camera_main_x", 0), -24, 24);
        int cameraMainY = Ranges.coerceIn(preferences.getInt("camera_main_y", 0), -48, 26);
        int cameraLowerX = Ranges.coerceIn(preferences.getInt("camera_lower_x", 0), -24, 24);
        int cameraLowerY = Ranges.coerceIn(preferences.getInt("camera_lower_y", 0), -48, 26);
        int cameraMainRadius = Ranges.coerceIn(preferences.getInt("camera_main_radius", 166), 140, 200);
        int cameraLowerRadius = Ranges.coerceIn(preferences.getInt("camera_lower_radius", 166), 140, 200);
        boolean cameraDebugRings = preferences.getBoolean("camera_debug_rings", false);
        int cameraMainStroke = Ranges.coerceIn(preferences.getInt("camera_main_stroke", 6), 2, 12);
        int cameraLowerStroke = Ranges.coerceIn(preferences.getInt("camera_lower_stroke", 6), 2, 12);
        boolean cameraMainRing = preferences.getBoolean("camera_main_ring", true);
        boolean cameraLowerRing = preferences.getBoolean("camera_lower_ring", true);
        boolean cameraNotifications = preferences.getBoolean("camera_notifications", true);
        boolean cameraBreathing = preferences.getBoolean("camera_breathing", true);
        boolean islandLock = preferences.getBoolean("island_lock", true);
        boolean landscapeCompat = preferences.getBoolean("landscape_compat", true);
        CoverBackground coverBackground = CoverBackground.fromPrefs(preferences);
        // When recents_crop is missing, it defaults to true only if the background resolves to
        // BLACK; a stored value overrides this default.
        boolean recentsCrop = preferences.getBoolean("recents_crop",
                CoverBackground.fromPrefs(preferences) == CoverBackground.BLACK);
        // Colors are read as plain ints, with no range checks.
        int cameraTimerColor = preferences.getInt("camera_timer_color", -17323);
        int cameraProgressColor = preferences.getInt("camera_progress_color", -7947521);
        int cameraChargeColor = preferences.getInt("camera_charge_color", -7872588);
        int cameraTimerBreathColor = preferences.getInt("camera_timer_breath_color", -17323);
        int cameraNotificationColor = preferences.getInt("camera_notification_color", -12414977);
        int trioStroke = Ranges.coerceIn(preferences.getInt("trio_stroke", 100), 60, 140);
        int trioWifiScale = Ranges.coerceIn(preferences.getInt("trio_wifi_scale", 100), 70, 130);
        int trioWifiStroke = Ranges.coerceIn(preferences.getInt("trio_wifi_stroke", 100), 60, 140);
        int trioNetworkScale = Ranges.coerceIn(preferences.getInt("trio_network_scale", 100), 70, 140);
        int trioNetworkWeight = Ranges.coerceIn(preferences.getInt("trio_network_weight", 100), 70, 130);
        boolean trioBatteryNumber = preferences.getBoolean("trio_battery_number", true);
        int trioBatteryScale = Ranges.coerceIn(preferences.getInt("trio_battery_scale", 100), 70, 130);
        int trioBatteryWeight = Ranges.coerceIn(preferences.getInt("trio_battery_weight", 100), 70, 130);
        boolean hideCoverCamera = preferences.getBoolean("hide_cover_camera", false);
        boolean hideFullscreenButtons = preferences.getBoolean("hide_fullscreen_buttons", false);
        boolean unrestrictCoverApps = preferences.getBoolean("unrestrict_cover_apps", false);
        String storedRecentsStyle = preferences.getString("recents_style", null);
        RecentsStyle recentsStyle = RecentsStyle.SYSTEM;
        // Linear lookup by enum name; null or an unknown name leaves SYSTEM, since equals(null) is
        // false.
        for (RecentsStyle candidate : RecentsStyle.values()) {
            if (candidate.name().equals(storedRecentsStyle)) {
                recentsStyle = candidate;
                break;
            }
        }
        boolean recentsCardLongPress = preferences.getBoolean("recents_card_long_press", false);
        boolean cameraChargeTarget = preferences.getBoolean("camera_charge_target", false);
        // ChargeTargets.clampPercent also runs in persistSettings, so load and save use the same
        // range.
        int cameraChargeTargetPercent = ChargeTargets.clampPercent(preferences.getInt("camera_charge_target_percent", 80));
        boolean visualFocus = preferences.getBoolean("visual_focus", false);
        boolean visualFocusHideCount = preferences.getBoolean("visual_focus_hide_count", false);
        boolean cameraChargeArrival = preferences.getBoolean("camera_charge_arrival", false);
        Set<String> emptySet = Collections.emptySet();
        Set<String> cutoutTrueFullscreenApps = Set.copyOf(preferences.getStringSet("cutout_true_fullscreen_apps", emptySet));
        boolean notificationFullscreen = preferences.getBoolean("notification_fullscreen", false);
        boolean hideCoverBottomGuard = preferences.getBoolean("hide_cover_bottom_guard", false);
        String storedInputMethod = preferences.getString("cover_input_method", "");
        // Turns a null result into "".
        String coverInputMethod = storedInputMethod == null ? "" : storedInputMethod;
        int coverInputMethodUser = preferences.getInt("cover_input_method_user", -1);
        // Only 4 is kept; every other stored value, 5 or 0 for example, becomes 3.
        int nativeDesktopColumns = preferences.getInt("native_desktop_columns", 3) != 4 ? 3 : 4;
        boolean showDesktopSearch = preferences.getBoolean("show_desktop_search", true);
        ShortcutAction tapTrio = ShortcutAction.fromName(preferences.getString("tap_trio", null), ShortcutAction.WIFI);
        ShortcutAction tapClock = ShortcutAction.fromName(preferences.getString("tap_clock", null), ShortcutAction.CLOCK);
        boolean desktopDoubleTapLock = preferences.getBoolean("desktop_double_tap_lock", false);
        String clockTopFormat = preferences.getString("clock_top_format", null);
        // A missing or invalid pattern falls back to HH:mm; the bottom line falls back to EEE in
        // the same way.
        if (!CommonUtils.isValidDateFormat(clockTopFormat)) {
            clockTopFormat = "HH:mm";
        }
        String clockBottomFormat = preferences.getString("clock_bottom_format", null);
        if (!CommonUtils.isValidDateFormat(clockBottomFormat)) {
            clockBottomFormat = "EEE";
        }
        Set<String> storedHiddenApps = preferences.getStringSet("hide_outer_apps", emptySet);
        Set<String> hideOuterApps = new LinkedHashSet<>();
        // Keeps only stored packages that OuterApp knows, in enum order; unknown entries are
        // dropped here and so are gone after the next save.
        for (OuterApp app : OuterApp.values()) {
            if (storedHiddenApps.contains(app.packageName)) {
                hideOuterApps.add(app.packageName);
            }
        }
        Map cutoutFollowSystemScales = CoreUtils.parseScaleMap(preferences.getString("cutout_follow_system_scales", ""), true);
        boolean rustGalleryRegularLayout = preferences.getBoolean("rust_gallery_regular_layout", false);
        boolean controlCenterRotationFix = preferences.getBoolean("control_center_rotation_fix", false);
        boolean coverNotificationLongPress = preferences.getBoolean("cover_notification_long_press", false);
        boolean coverBiometricPrompt = preferences.getBoolean("cover_biometric_prompt", false);
        boolean desktopHideLabels = preferences.getBoolean("desktop_hide_labels", false);
        boolean landscapeCorners = preferences.getBoolean("landscape_corners", true);
        Set coverInputMethodFitServices = CoverInputMethodConfig.readFitServices(preferences);
        int coverInputMethodWideScale = CoverInputMethodConfig.clampScale(preferences.getInt("cover_input_method_wide_scale", 72));
        int coverInputMethodSideScale = CoverInputMethodConfig.clampScale(preferences.getInt("cover_input_method_side_scale", 78));
        // Arguments follow the Controls constructor's order; swapping two values of the same type
        // would still compile but would mix up settings.
        return new Controls(enabled, hideStatus, haptics, animations, showClock, showTrio, offsetY, scale, iconScale,
                statusScale, animationMs, revision, order, systemCorners, positions, statusBarHeight, framedScreenshots,
                cutoutApps, cutoutAppScales, eventIsland, innerRecentsCompat, symmetricCorners, longPressBack,
                longPressHome, longPressRecents, longPressBackApp, longPressHomeApp, longPressRecentsApp,
                cameraSecondRing, cameraMainX, cameraMainY, cameraLowerX, cameraLowerY, cameraMainRadius,
                cameraLowerRadius, cameraDebugRings, cameraMainStroke, cameraLowerStroke, cameraMainRing,
                cameraLowerRing, cameraNotifications, cameraBreathing, islandLock, landscapeCompat, coverBackground,
                recentsCrop, cameraTimerColor, cameraProgressColor, cameraChargeColor, cameraTimerBreathColor,
                cameraNotificationColor, trioStroke, trioWifiScale, trioWifiStroke, trioNetworkScale,
                trioNetworkWeight, trioBatteryNumber, trioBatteryScale, trioBatteryWeight, hideCoverCamera,
                hideFullscreenButtons, unrestrictCoverApps, recentsStyle, recentsCardLongPress, cameraChargeTarget,
                cameraChargeTargetPercent, visualFocus, visualFocusHideCount, cameraChargeArrival,
                cutoutTrueFullscreenApps, notificationFullscreen, hideCoverBottomGuard, coverInputMethod,
                coverInputMethodUser, nativeDesktopColumns, showDesktopSearch, tapTrio, tapClock,
                desktopDoubleTapLock, clockTopFormat, clockBottomFormat, hideOuterApps, cutoutFollowSystemScales,
                rustGalleryRegularLayout, controlCenterRotationFix, coverNotificationLongPress, coverBiometricPrompt,
                desktopHideLabels, landscapeCorners, coverInputMethodFitServices, coverInputMethodWideScale,
                coverInputMethodSideScale);
    }

    /**
     * Writes every Controls field into one editor and commits it synchronously, so all keys are
     * written together or the commit reports failure. It also writes derived keys: the first fit
     * service, the Telegram trial flag and black_background. A negative syncBoot leaves the cutout
     * sync keys untouched.
     */
    public static void persistSettings(SharedPreferences preferences, Controls settings, int syncBoot,
            long syncElapsedNanos) {
        SharedPreferences.Editor editor = preferences.edit();
        boolean enabled = settings.enabled;
        CoverBackground background = settings.background;
        Set cutoutApps = settings.fullscreenApps;
        SharedPreferences.Editor coverEditor = editor.putBoolean("enabled", enabled)
                .putBoolean("hide_status", settings.hideStatus)
                .putBoolean("haptics", settings.haptics).putBoolean("animations", settings.animations)
                .putBoolean("show_clock", settings.showClock)
                .putBoolean("show_trio", settings.showTrio).putBoolean("hide_cover_camera", settings.hideCoverCamera)
                .putBoolean("notification_fullscreen", settings.notificationFullscreen)
                .putBoolean("cover_notification_long_press", settings.coverNotificationLongPress)
                .putBoolean("cover_biometric_prompt", settings.coverBiometricPrompt)
                .putBoolean("hide_cover_bottom_guard", settings.hideCoverBottomGuard)
                .putString("cover_input_method", settings.coverInputMethod)
                .putInt("cover_input_method_user", settings.coverInputMethodUser);
        Set fitServices = settings.coverImeFitServices;
        // The whole set is stored. Its first element, or "" when the set is empty, also goes to
        // the singular cover_input_method_fit_service key, and the set's iteration order decides
        // which element is first.
        SharedPreferences.Editor servicesEditor = coverEditor.putStringSet("cover_input_method_fit_services", fitServices);
        String firstService = (String) CollectionHelpers.firstOrNull((Iterable) fitServices);
        SharedPreferences.Editor fullEditor = servicesEditor
                .putString("cover_input_method_fit_service", firstService == null ? "" : firstService)
                .putInt("cover_input_method_wide_scale", CoverInputMethodConfig.clampScale(settings.coverImeWideScale))
                .putInt("cover_input_method_side_scale", CoverInputMethodConfig.clampScale(settings.coverImeSideScale))
                .putInt("native_desktop_columns", settings.desktopColumns)
                .putBoolean("desktop_hide_labels", settings.desktopHideLabels)
                .putBoolean("show_desktop_search", settings.showDesktopSearch)
                .putString("tap_trio", settings.trioTap.name()).putString("tap_clock", settings.clockTap.name())
                .putBoolean("desktop_double_tap_lock", settings.desktopDoubleTapLock)
                .putString("clock_top_format", settings.clockTop)
                .putString("clock_bottom_format", settings.clockBottom)
                .putBoolean("hide_fullscreen_buttons", settings.hideFullscreenButtons)
                .putBoolean("unrestrict_cover_apps", settings.unrestrictCoverApps)
                .putString("recents_style", settings.recentsStyle.name())
                .putBoolean("recents_card_long_press", settings.recentsCardLongPress)
                .putBoolean("camera_charge_target", settings.cameraChargeTarget)
                .putInt("camera_charge_target_percent", ChargeTargets.clampPercent(settings.cameraChargeTargetPercent))
                .putBoolean("visual_focus", settings.visualFocus)
                .putBoolean("visual_focus_hide_count", settings.visualFocusHideCount)
                .putBoolean("camera_charge_arrival", settings.cameraChargeArrival)
                .putInt("offset_y", settings.offsetY).putInt("scale", settings.scale)
                .putInt("icon_scale", settings.iconScale)
                .putInt("status_scale", settings.statusScale).putInt("animation_ms", settings.animationMs)
                .putInt("trio_stroke", settings.trioStroke)
                .putInt("trio_wifi_scale", settings.trioWifiScale).putInt("trio_wifi_stroke", settings.trioWifiStroke)
                .putInt("trio_network_scale", settings.trioNetworkScale)
                .putInt("trio_network_weight", settings.trioNetworkWeight)
                .putBoolean("trio_battery_number", settings.trioBatteryNumber)
                .putInt("trio_battery_scale", settings.trioBatteryScale)
                .putInt("trio_battery_weight", settings.trioBatteryWeight)
                .putBoolean("system_corners", settings.systemCorners).putString("positions", settings.positions)
                .putBoolean("symmetric_corners", settings.symmetricCorners)
                .putBoolean("landscape_corners", settings.landscapeCorners)
                .putInt("status_bar_height", settings.statusBarHeight)
                .putBoolean("framed_screenshots", settings.framedScreenshots)
                .putStringSet("cutout_apps", cutoutApps).putStringSet("hide_outer_apps", settings.hideOuterApps)
                .putBoolean("rust_gallery_regular_layout", settings.rustGalleryLayout)
                .putStringSet("cutout_true_fullscreen_apps", settings.trueFullscreenApps)
                .putBoolean("telegram_cutout_trial", cutoutApps.contains("org.telegram.messenger.web"))
                .putString("cutout_app_scales", SettingsCodec.encodeScaleMap(settings.fullscreenScales))
                .putString("cutout_follow_system_scales", SettingsCodec.encodeScaleMap(settings.followSystemScales))
                .putBoolean("event_island", settings.eventIsland).putBoolean("island_lock", settings.islandLock)
                .putBoolean("landscape_compat", settings.landscapeCompat)
                .putBoolean("control_center_rotation_fix", settings.fixControlCenterRotation)
                .putString("cover_background", background.key)
                .putBoolean("black_background", background == CoverBackground.BLACK)
                .putBoolean("recents_crop", settings.recentsCrop)
                .putBoolean("camera_second_ring", settings.cameraSecondRing)
                .putBoolean("camera_main_ring", settings.cameraMainRing)
                .putBoolean("camera_lower_ring", settings.cameraLowerRing)
                .putBoolean("camera_notifications", settings.cameraNotifications)
                .putBoolean("camera_breathing", settings.cameraBreathing)
                .putBoolean("camera_debug_rings", settings.cameraDebugRings)
                .putInt("camera_main_stroke", settings.cameraMainStroke)
                .putInt("camera_lower_stroke", settings.cameraLowerStroke)
                .putInt("camera_main_x", settings.cameraMainX).putInt("camera_main_y", settings.cameraMainY)
                .putInt("camera_lower_x", settings.cameraLowerX).putInt("camera_lower_y", settings.cameraLowerY)
                .putInt("camera_main_radius", settings.cameraMainRadius)
                .putInt("camera_lower_radius", settings.cameraLowerRadius)
                .putInt("camera_timer_color", settings.cameraTimerColor)
                .putInt("camera_progress_color", settings.cameraProgressColor)
                .putInt("camera_charge_color", settings.cameraChargeColor)
                .putInt("camera_timer_breath_color", settings.cameraTimerBreathColor)
                .putInt("camera_notification_color", settings.cameraNotificationColor)
                .putString("long_press_back", settings.backLongPress.name())
                .putString("long_press_home", settings.homeLongPress.name())
                .putString("long_press_recents", settings.recentsLongPress.name())
                .putString("long_press_back_app", SystemAction.sanitizeClassName(settings.backLongPressApp))
                .putString("long_press_home_app", SystemAction.sanitizeClassName(settings.homeLongPressApp))
                .putString("long_press_recents_app", SystemAction.sanitizeClassName(settings.recentsLongPressApp))
                .putBoolean("inner_recents_compat", settings.innerRecentsCompat).putString("order", settings.order)
                .putInt("revision", settings.revision);
        // A negative syncBoot skips both sync keys, leaving any earlier values in place.
        if (syncBoot >= 0) {
            fullEditor.putInt("cutout_sync_boot", syncBoot).putLong("cutout_sync_elapsed_nanos", syncElapsedNanos);
        }
        // commit blocks until the write finishes and returns false on failure; in that case
        // Failures.checkFailed runs instead of a quiet return.
        if (fullEditor.commit()) {
            return;
        }
        Failures.checkFailed("Check failed.");
    }

    /**
     * Reads one status record whose keys all start with prefix. The _revision key alone decides
     * whether the record exists: without it, a placeholder with false, -1 numbers, "" name and
     * null caps is returned, whatever other prefixed keys are stored. Example: prefix "a" reads
     * a_revision, a_enabled, a_module and so on.
     */
    public final RuntimeStatus readRuntimeStatus(String prefix) {
        String revisionKey = prefix.concat("_revision");
        SharedPreferences prefs = this.runtimePrefs;
        if (!prefs.contains(revisionKey)) {
            return new RuntimeStatus(false, -1, false, -1, "", -1, -1L, -1L, null);
        }
        int revision = prefs.getInt(prefix.concat("_revision"), -1);
        boolean enabled = prefs.getBoolean(prefix.concat("_enabled"), false);
        int module = prefs.getInt(prefix.concat("_module"), -1);
        String moduleName = prefs.getString(prefix.concat("_module_name"), "");
        int processId = prefs.getInt(prefix.concat("_pid"), -1);
        prefs.getLong(prefix.concat("_process_start"), -1L);
        long time = prefs.getLong(prefix.concat("_time"), -1L);
        long elapsed = prefs.getLong(prefix.concat("_elapsed"), -1L);
        String caps = prefs.getString(prefix.concat("_caps"), null);
        return new RuntimeStatus(true, revision, enabled, module, moduleName, processId, time, elapsed, caps);
    }

    /**
     * Traced: active and unforced, with a run in progress or with appliedSnapshot equal to the
     * current settings' snapshot, does nothing more. Active otherwise bumps refreshCount and
     * generation, publishes a new status and schedules. Inactive and forced goes to
     * resetProcessing. Inactive and unforced does nothing more.
     */
    public final void refresh(boolean force) {
        // Runs on every call, including calls that then do nothing else.
        restartStatusWatch();
        skip: {
            if (((SettingState) state.getValue()).active) {
                if (!force) {
                    StateFlowProcessor processor = this.changeDispatcher;
                    StoreState current;
                    synchronized (processor.lock) {
                        current = processor.state;
                    }
                    // Nothing to do while busy or when the applied settings are already current
                    if (current.inProgress || Equality.areEqual(appliedSnapshot.getValue(),
                            SettingsCodec.snapshotOf((Controls) settings.getValue()))) {
                        // Leaves the block for the inactive check below, which does nothing here
                        // because force is false.
                        break skip;
                    }
                }
                refreshCount += 1L;
                StateFlowProcessor processor = this.changeDispatcher;
                synchronized (processor.lock) {
                    StoreState current = processor.state;
                    // Bumped together with the new status, in the same locked step.
                    processor.generation++;
                    StoreState next = processor.state = StoreState.copy(current, 0, 0, false, false, -1, false,
                            false, 75);
                    processor.stateSink.invoke(next);
                }
                // Called outside the lock, once the new status is stored.
                processor.schedule();
                return;
            }
        }
        // Reached when state is inactive, or after an unforced skip.
        if (force && !((SettingState) state.getValue()).active) {
            resetProcessing();
        }
    }

    /**
     * Cancelling first leaves at most one status job referenced. Coroutine cancellation is
     * cooperative, so the old job may still be finishing when the new one starts.
     */
    public final void restartStatusWatch() {
        Job job = this.statusJob;
        if (job != null) {
            job.cancel(null);
        }
        ControllerTask task = new ControllerTask(this, null, 8);
        this.statusJob = Launcher.launch(scope, null, task, 3);
    }

    /**
     * Same cancel-then-launch pattern as restartStatusWatch, for the watch job.
     */
    public final void restartWatcher() {
        Job job = this.watchJob;
        if (job != null) {
            job.cancel(null);
        }
        WatchTask task = new WatchTask(this, null);
        this.watchJob = Launcher.launch(scope, null, task, 3);
    }

    /**
     * Publishes a status derived from the current one and schedules the pipeline, as refresh does,
     * but without bumping generation or refreshCount.
     */
    public final void resetProcessing() {
        StateFlowProcessor processor = this.changeDispatcher;
        synchronized (processor.lock) {
            StoreState current = processor.state;
            StoreState next = processor.state = StoreState.copy(current, 0, 0, false, false, 0, false, false, 91);
            processor.stateSink.invoke(next);
        }
        processor.schedule();
    }

    /**
     * An accepted edit bumps the revision, logs the changed groups, publishes the settings and
     * submits them to the pipeline.
     */
    public final void update(Transform transform) {
        Controls current = (Controls) this.settings.getValue();
        Controls transformed = (Controls) transform.apply(current);
        // Equal results stop here with no revision bump and no save, so repeating an identical
        // edit is harmless. Otherwise, example: current.revision 7 gives 8 below, taken from
        // current rather than from the transform's result.
        if (Equality.areEqual(transformed, current)) {
            return;
        }
        // Same values with the revision bumped
        Controls updated = Controls.copyWith(transformed, false, false, false, false, false, false, 0, 0, 0, 0, 0,
                current.revision + 1, false, null, 0, false, null, null, false, false, false, null, null, null, null,
                null, null, false, 0, 0, 0, 0, 0, 0, false, 0, 0, false, false, false, false, false, false, null, false,
                0, 0, 0, 0, 0, 0, 0, 0, 0, 0, false, 0, 0, false, false, false, null, false, false, 0, false, false,
                false, null, false, false, null, 0, 0, false, null, null, false, null, null, null, null, false, false,
                false, false, false, false, null, 0, 0, -2049, -1, 268435455);
        LinkedKeyStore store = this.changeLog;
        // The diff and the log writes happen under the store's monitor, so concurrent writers do
        // not interleave their map changes.
        synchronized (store) {
            LinkedHashSet<SettingGroup> changed = new LinkedHashSet<>();
            for (Object item : SettingGroup.ALL) {
                SettingGroup group = (SettingGroup) item;
                // Example: if only the group holding enabled differs between old and new settings,
                // only that group is logged.
                if (!group.valueOf(current).equals(group.valueOf(updated))) {
                    changed.add(group);
                }
            }
            for (SettingGroup group : changed) {
                // put keeps a group's first insertion position but replaces its value, so each
                // group maps to the settings just before its latest change.
                store.keys.put(group, current);
            }
        }
        ListenerScope keys = this.changedKeys;
        // The snapshot is taken after the store's monitor is released.
        Set snapshot = this.changeLog.snapshot();
        keys.update(null, snapshot);
        pendingChanges = true;
        ListenerScope settingsState = this.settings;
        // Settings are published before submit, so observers see the new revision no later than
        // the pipeline does.
        settingsState.update(null, updated);
        this.changeDispatcher.submit(updated);
    }

    /**
     * The pipeline's status listener: publishes each new status as processingState. The pipeline
     * calls it with its lock held, so statuses arrive in the order they were stored.
     */
    public final void onSave(StoreState status) {
        processingState.update(null, status);
    }

    /** Kotlin's companion object: the one store of the app. */
    public static final class Companion {
        /**
         * Creates the store on first use, for the application context, or returns it. Its own
         * work runs on the main thread; the pipeline saves and delivers on the IO dispatcher.
         */
        public final SettingsController get(Context context) {
            // Fast path without the lock once a controller exists.
            SettingsController current = instance;
            if (current != null) {
                return current;
            }
            synchronized (this) {
                // Checked again under the lock, so racing first callers build only one controller.
                current = instance;
                if (current == null) {
                    // SupervisorJob stops one failing child coroutine from cancelling the others
                    // in this scope.
                    CoroutineScope scope = CoroutineScopeKt.CoroutineScope(
                            SupervisorKt.SupervisorJob(null).plus(Dispatchers.getMain()));
                    // Passing the application context stops the shared controller from holding on
                    // to a caller's activity.
                    current = new SettingsController(context.getApplicationContext(), scope, Dispatchers.getIO());
                    instance = current;
                }
                return current;
            }
        }
    }

    /** The name other callers use for {@link #update}: applies a reducer to the current settings. */
    public final void updateSettings(kotlin.jvm.functions.Function1 reducer) {
        // Transform has no single abstract method (invoke and transform default to each other),
        // so it is implemented explicitly.
        update(new Transform() {
            @Override
            public Object invoke(Object value) {
                // The reducer's result still goes through update's equality check and revision
                // bump.
                return reducer.invoke(value);
            }
        });
    }

    /** Turns the module's master switch on or off; every other setting is kept. */
    public final void onEnabledChanged(boolean enabled) {
        // If enabled already has this value, update sees equal settings and nothing is saved.
        updateSettings(value -> Controls.copyWith((Controls) value, enabled, false, false, false, false, false, 0, 0, 0, 0, 0,
                0, false, null, 0, false, null, null, false, false, false, null, null, null, null,
                null, null, false, 0, 0, 0, 0, 0, 0, false, 0, 0, false, false, false, false, false, false, null, false,
                0, 0, 0, 0, 0, 0, 0, 0, 0, 0, false, 0, 0, false, false, false, null, false, false, 0, false, false,
                false, null, false, false, null, 0, 0, false, null, null, false, null, null, null, null, false, false,
                false, false, false, false, null, 0, 0, -2, -1, -1));
    }

    /** Asks for the current settings to be processed and saved again (a forced refresh). */
    public final void scheduleSave() {
        // Forced: when state is inactive this resets processing instead of starting a run.
        refresh(true);
    }

    /** Stores the cover screen's input-method choice for a user ("" = follow the system's cover keyboard, "@inner" = keep the inner display's IME); every other setting is kept. */
    public static void navigate(SettingsController controller, int userId, String inputMethod) {
        // Passing the method and user already stored is a no-op, through update's equality check.
        controller.updateSettings(value -> Controls.copyWith((Controls) value, false, false, false, false, false, false, 0, 0, 0, 0, 0,
                0, false, null, 0, false, null, null, false, false, false, null, null, null, null,
                null, null, false, 0, 0, 0, 0, 0, 0, false, 0, 0, false, false, false, false, false, false, null, false,
                0, 0, 0, 0, 0, 0, 0, 0, 0, 0, false, 0, 0, false, false, false, null, false, false, 0, false, false,
                false, null, false, false, inputMethod, userId, 0, false, null, null, false, null, null, null, null, false, false,
                false, false, false, false, null, 0, 0, -1, -1, -769));
    }

    /** The name the settings page's chooser callbacks use for {@link #updateSettings}: applies a reducer. */
    public final void dispatch(kotlin.jvm.functions.Function1 reducer) {
        // Follows the same path as updateSettings, including the no-op when settings are
        // unchanged.
        updateSettings(reducer);
    }

    /** Kotlin's default argument of refresh: refresh(force = false) (guess: the default is unforced). */
    public final void refresh() {
        // Unforced: an active controller skips while busy or when the current settings are already
        // applied; an inactive one only restarts the status watch.
        refresh(false);
    }
}
