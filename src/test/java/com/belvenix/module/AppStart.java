package com.belvenix.module;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.os.SystemClock;

import java.util.Map;
import java.util.TreeMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBinder;

import unnamed.SettingsController;

/**
 * Starts the settings app in Robolectric, its host here: launches its components the way Android
 * would and prints what they show or store. Run it with the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    @Test
    public void start() {
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("application: " + app.getClass().getName());

        Activity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        Intent forwarded = shadowOf(settings).getNextStartedActivity();
        System.out.println("SettingsActivity forwarded to " + forwarded.getComponent().getClassName()
                + ", finishing=" + settings.isFinishing());

        // The system host apps, as installed on the phone, call the runtime provider.
        install(app, "com.android.systemui", 10100);
        install(app, "com.miui.fliphome", 10101);
        RuntimeProvider provider = Robolectric.setupContentProvider(RuntimeProvider.class,
                "com.belvenix.module.runtime");
        ShadowBinder.setCallingUid(10100);
        Bundle state = new Bundle();
        state.putInt("battery", 64);
        state.putInt("wl", 3);
        state.putBoolean("charging", true);
        state.putString("rat", "LTE");
        Bundle status = new Bundle();
        status.putString("host", "systemui");
        status.putBundle("state", state);
        System.out.println("status from systemui: " + provider.call("status", null, status));
        ShadowBinder.setCallingUid(10101);
        Bundle report = new Bundle();
        report.putString("host", "fliphome");
        report.putInt("revision", 12);
        report.putBoolean("enabled", true);
        report.putInt("module", 1);
        report.putString("module_name", "controls");
        report.putInt("pid", 2048);
        report.putString("caps", "controls,widgets");
        System.out.println("report from fliphome: " + provider.call("report", null, report));
        Map<String, ?> stored = new TreeMap<>(app.getSharedPreferences("runtime", 0).getAll());
        stored.forEach((key, value) -> System.out.println("  runtime " + key + " = " + value));

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        System.out.println("MainActivity shows " + ((android.view.ViewGroup) main.findViewById(android.R.id.content))
                .getChildAt(0).getClass().getName());
        Intent show = new Intent("com.belvenix.module.SHOW_APP_DISPLAY", android.net.Uri.parse("package:com.example.app"));
        CoverAppDisplayActivity cover = Robolectric.buildActivity(CoverAppDisplayActivity.class, show).setup().get();
        System.out.println("CoverAppDisplayActivity shows " + cover.packageState.getValue() + " in "
                + ((android.view.ViewGroup) cover.findViewById(android.R.id.content)).getChildAt(0).getClass().getName());

        // The settings store, as the screens use it: the host's status, then a changed setting.
        SettingsController store = SettingsController.Companion.get(app);
        System.out.println("store reads fliphome status: received="
                + store.readRuntimeStatus("fliphome").received);
        store.onEnabledChanged(false);
        for (int i = 0; i < 200 && app.getSharedPreferences("controls_local", 0).getInt("revision", 0) == 0; i++) {
            shadowOf(android.os.Looper.getMainLooper()).idle();
            SystemClock.sleep(10);
        }
        android.content.SharedPreferences local = app.getSharedPreferences("controls_local", 0);
        System.out.println("controls_local after switching the module off: enabled="
                + local.getBoolean("enabled", true) + ", revision=" + local.getInt("revision", 0));

        // The app was updated: the system sends MY_PACKAGE_REPLACED to the manifest's receiver.
        app.sendBroadcast(new Intent(Intent.ACTION_MY_PACKAGE_REPLACED).setPackage(app.getPackageName()));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        for (android.content.BroadcastReceiver receiver : shadowOf(app).getReceiversForIntent(
                new Intent(Intent.ACTION_MY_PACKAGE_REPLACED))) {
            System.out.println(receiver.getClass().getSimpleName() + " went async: "
                    + shadowOf(receiver).wentAsync());
        }
    }

    private static void install(Application app, String packageName, int uid) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        info.applicationInfo.uid = uid;
        info.applicationInfo.flags = ApplicationInfo.FLAG_SYSTEM;
        shadowOf(app.getPackageManager()).installPackage(info);
    }
}
