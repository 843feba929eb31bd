/*
 * One preference listener class serves several owners, and kind picks both the owner's type and
 * the reaction. Cases 0 to 6 cast owner to the type they expect. They act only when the changed
 * key is one they watch, or when the key is null, which they treat as a change to every key. The
 * NativeModule constructor sets kind 7, which reaches the default branch. The int constructor
 * leaves owner null, so owner must be given an object of the matching type before any change
 * arrives.
 */
package unnamed;

import android.content.SharedPreferences;
import android.os.IBinder;

import com.belvenix.module.NativeModule;

import java.util.Iterator;
import java.util.concurrent.ConcurrentHashMap;

public final class SettingsChangeListener implements SharedPreferences.OnSharedPreferenceChangeListener
{
    public final int kind;
    public Object owner;
    
    public SettingsChangeListener(final NativeModule owner) {
        super();
        this.kind = 7;
        this.owner = owner;
    }
    
    @Override
    public void onSharedPreferenceChanged(final SharedPreferences sharedPreferences, final String s) {
        switch (this.kind) {
            case 0: {
                final AppCutoutHooks appCutoutHooks = (AppCutoutHooks)this.owner;
                // Any of the listed cutout keys, or the shared "enabled" key, triggers a full
                // reload of the cutout settings.
                if (s == null || "cutout_apps".equals(s) || "telegram_cutout_trial".equals(s) || "cutout_app_scales".equals(s) || "cutout_true_fullscreen_apps".equals(s) || "cutout_follow_system_scales".equals(s) || "rust_gallery_regular_layout".equals(s) || "enabled".equals(s)) {
                    appCutoutHooks.reloadSettings();
                }
                return;
            }
            case 1: {
                final SettingsController settingsController = (SettingsController)this.owner;
                // Prefixes drive two counters: "status_" increments countState, and "fliphome_" or
                // "systemui_" increments bootState. A null key bumps both. Each update reads the
                // current value and writes it back plus one.
                if (s == null || s.startsWith("status_")) {
                    final ListenerScope statusCount = settingsController.countState;
                    statusCount.update(null, ((Number)statusCount.getValue()).intValue() + 1);
                }
                if (s == null || s.startsWith("fliphome_") || s.startsWith("systemui_")) {
                    final ListenerScope bootCount = settingsController.bootState;
                    bootCount.update(null, ((Number)bootCount.getValue()).intValue() + 1);
                }
                if (s != null) {
                    // The hash comparisons only pre-filter; equals confirms the key, so only
                    // "fliphome_time" and "systemui_time" restart the watcher. Those keys have
                    // also already bumped bootState above.
                    final int hashCode = s.hashCode();
                    if (hashCode != -1219070880) {
                        if (hashCode == -74611575 && s.equals("systemui_time")) {
                            settingsController.restartWatcher();
                        }
                    }
                    else if (s.equals("fliphome_time")) {
                        settingsController.restartWatcher();
                    }
                }
                return;
            }
            case 2: {
                final CoverEligibilityHooks coverEligibilityHooks = (CoverEligibilityHooks)this.owner;
                if (s == null || "enabled".equals(s) || "unrestrict_cover_apps".equals(s)) {
                    // Recomputes the flag from both preferences rather than from the changed one.
                    // It is true only when "enabled" (default true) and "unrestrict_cover_apps"
                    // (default false) are both true.
                    coverEligibilityHooks.unrestrictCoverApps = coverEligibilityHooks.prefs.getBoolean("enabled", true) && coverEligibilityHooks.prefs.getBoolean("unrestrict_cover_apps", false);
                }
                return;
            }
            case 3: {
                final BottomGuardHook bottomGuardHook = (BottomGuardHook)this.owner;
                if (s == null || "enabled".equals(s) || "hide_cover_bottom_guard".equals(s)) {
                    // Uses the same two-preference rule, with "hide_cover_bottom_guard" defaulting
                    // to false.
                    bottomGuardHook.enabled = bottomGuardHook.prefs.getBoolean("enabled", true) && bottomGuardHook.prefs.getBoolean("hide_cover_bottom_guard", false);
                }
                return;
            }
            case 4: {
                final CoverImeHook coverImeHook = (CoverImeHook)this.owner;
                if (s == null || "enabled".equals(s) || "cover_input_method".equals(s) || "cover_input_method_fit_service".equals(s) || "cover_input_method_fit_services".equals(s) || "cover_input_method_wide_scale".equals(s) || "cover_input_method_side_scale".equals(s) || "cover_input_method_user".equals(s)) {
                    coverImeHook.scheduleRefresh();
                }
                return;
            }
            case 5: {
                final CoverImeHooker coverImeHooker = (CoverImeHooker)this.owner;
                if (s == null || "enabled".equals(s) || "cover_input_method".equals(s) || "cover_input_method_user".equals(s)) {
                    // Rebuilds the whole configuration from remotePreferences instead of patching
                    // only the changed key.
                    coverImeHooker.state = CoverInputMethodConfig.fromPreferences(coverImeHooker.remotePreferences);
                }
                return;
            }
            case 6: {
                final RecentsSnapshotHook recentsSnapshotHook = (RecentsSnapshotHook)this.owner;
                if (s == null || "inner_recents_compat".equals(s)) {
                    // Holds the hook's monitor across the read, compare and update. Work happens
                    // only when the stored flag actually flips; the preference defaults to true.
                    synchronized (recentsSnapshotHook) {
                        final boolean boolean1 = recentsSnapshotHook.remotePrefs.getBoolean("inner_recents_compat", true);
                        if (boolean1 != recentsSnapshotHook.optionalPolicyEnabled) {
                            recentsSnapshotHook.optionalPolicyEnabled = boolean1;
                            final Iterator iterator = recentsSnapshotHook.hookCache.keySet().iterator();
                            while (iterator.hasNext()) {
                                final IBinder binder = (IBinder)iterator.next();
                                try {
                                    // For each cached binder, the interface object is obtained by
                                    // reflection and then released for every active task key that
                                    // still has snapshot info. A reflective failure for one binder
                                    // is logged and the loop moves on to the next binder.
                                    final Object invoke = recentsSnapshotHook.asInterface.invoke(null, binder);
                                    final Iterator<Integer> iterator2 = ((ConcurrentHashMap.KeySetView<Integer, ?>)recentsSnapshotHook.activeKeys).iterator();
                                    while (iterator2.hasNext()) {
                                        final Integer taskId = iterator2.next();
                                        if (recentsSnapshotHook.getTaskSnapshotInfo(taskId) != null) {
                                            recentsSnapshotHook.onTaskSnapshotReleased.invoke(invoke, taskId);
                                        }
                                    }
                                }
                                catch (final ReflectiveOperationException cause) {
                                    Logger.warn("Cannot invalidate Home preview after compatibility toggle", cause);
                                }
                            }
                            // Logged once per flip, after all binders have been processed, with
                            // the new flag and the number of active keys.
                            final StringBuilder sb = new StringBuilder("Inner recents compatibility preference applied enabled=");
                            sb.append(recentsSnapshotHook.optionalPolicyEnabled);
                            sb.append(" previewTasks=");
                            sb.append(recentsSnapshotHook.activeKeys.size());
                            Logger.info(sb.toString());
                        }
                    }
                }
                return;
            }
            default: {
                // Handles kind 7 from the NativeModule constructor and any other kind no case
                // above matches; the key is passed on even when null.
                NativeModule.handlePreferenceChange((NativeModule)this.owner, sharedPreferences, s);
                return;
            }
        }
    }
    
    public SettingsChangeListener(final int kind) {
        super();
        this.kind = kind;
    }
}
