package com.belvenix.module;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;

import java.util.Map;
import java.util.TreeMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBinder;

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
