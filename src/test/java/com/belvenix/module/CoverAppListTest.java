/*
 * Drives the settings screen and the per-package rule reducer under Robolectric. The first test
 * registers two launcher apps and opens one app's page from the cover app list. It picks a display
 * mode through the row's value callback, then checks that the package is stored in the screen's
 * local "cutout_apps" string set. The second test loads Controls from the "rules" preferences and
 * chains reducer edits for package "a", checking the mode sets and size maps after each edit.
 */
package com.belvenix.module;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.ResolveInfo;

import java.util.Map;
import java.util.Set;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.Controls;
import unnamed.IconTarget;
import unnamed.SetMembershipReducer;
import unnamed.SettingsController;

@RunWith(RobolectricTestRunner.class)
public class CoverAppListTest {
    @After
    public void forgetStore() throws InterruptedException {
        SettingsScreen.closeStore();
    }

    @Test
    public void anAppRowOpensItsSettingsAndAChangeIsStoredForIt() throws InterruptedException {
        addLauncherApp("com.example.app", "Example");
        addLauncherApp("com.example.other", "Other");
        SettingsScreen screen = new SettingsScreen();
        screen.click("外屏应用显示");
        assertTrue(screen.shows("Other"));
        assertFalse(screen.shows("显示模式"));
        screen.click("Example");
        assertEquals("跟随系统", screen.find("显示模式").value);
        // Index 1 is the cutout mode, so the package joins cutout_apps and the row's label changes
        // from the follow-system text to the cutout one.
        screen.find("显示模式").onValueChange.invoke(1);
        screen.saved();
        // Only the clicked app is stored; the other listed package is not in the set.
        assertEquals(Set.of("com.example.app"), screen.local.getStringSet("cutout_apps", null));
        assertEquals("保留挖孔全屏", screen.find("显示模式").value);
    }

    @Test
    public void perPackageEntries() {
        Controls controls = SettingsController.loadSettingsFromPrefs(
                RuntimeEnvironment.getApplication().getSharedPreferences("rules", 0));
        // Display modes: follow the system (0), keep the cutout (1), true fullscreen (2).
        controls = edit(controls, 0, 2);
        assertEquals(Set.of("a"), controls.fullscreenApps);
        assertEquals(Set.of("a"), controls.trueFullscreenApps);
        // True fullscreen (2) puts the package in both sets; moving to cutout (1) drops it from
        // trueFullscreenApps alone.
        controls = edit(controls, 0, 1);
        assertEquals(Set.of("a"), controls.fullscreenApps);
        assertEquals(Set.of(), controls.trueFullscreenApps);
        // A size is kept per package in the map of its mode; 100% is no entry only when it follows the system.
        controls = edit(controls, 1, 90);
        assertEquals(Map.of("a", 90), controls.fullscreenScales);
        controls = edit(controls, 0, 0);
        assertEquals(Set.of(), controls.fullscreenApps);
        controls = edit(controls, 1, 85);
        assertEquals(Map.of("a", 85), controls.followSystemScales);
        controls = edit(controls, 1, 100);
        assertEquals(Map.of(), controls.followSystemScales);
        assertEquals(Map.of("a", 90), controls.fullscreenScales);
    }

    /**
     * Builds a reducer for one kind of edit (0 the mode, 1 the size), aims it at package "a", sets
     * the value and applies it. The tests pass each returned Controls into the next edit, so the
     * state builds up.
     */
    private static Controls edit(Controls controls, int kind, int value) {
        SetMembershipReducer reducer = new SetMembershipReducer(kind);
        reducer.target = new IconTarget("a", "a", null);
        reducer.value = value;
        return (Controls) reducer.invoke(controls);
    }

    /**
     * Registers an activity named after the package plus ".Main" for the MAIN/LAUNCHER intent in
     * the shadow package manager. nonLocalizedLabel is the text the test later uses to find the
     * row and click it.
     */
    static void addLauncherApp(String packageName, String label) {
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = packageName;
        info.activityInfo.name = packageName + ".Main";
        info.activityInfo.applicationInfo = new ApplicationInfo();
        info.activityInfo.applicationInfo.packageName = packageName;
        info.activityInfo.applicationInfo.nonLocalizedLabel = label;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER), info);
    }
}
