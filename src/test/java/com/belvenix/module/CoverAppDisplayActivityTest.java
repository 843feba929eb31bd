/*
 * Tests CoverAppDisplayActivity, which shows one app's display mode and content size, picked by a
 * package: URI in its intent. open installs the app, starts the activity and grabs its
 * ComposeView, whose shown list find then searches by kind and label. Changes go through the rows'
 * handlers. saved waits for the revision in controls_local to move and then recomposes, so later
 * reads see the write. The state lives in cutout_* entries: package sets for display modes, and
 * package:size strings for scales.
 */
package com.belvenix.module;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.ViewGroup;

import java.util.Set;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.ActionTask;
import unnamed.ComposeView;
import unnamed.ShownItem;

@RunWith(RobolectricTestRunner.class)
public class CoverAppDisplayActivityTest {
    private static final String APP = "com.example.app";
    /**
     * The preferences the activity writes to: tests seed them before open and read them after
     * saved.
     */
    private final SharedPreferences local = RuntimeEnvironment.getApplication().getSharedPreferences("controls_local", 0);
    private CoverAppDisplayActivity activity;
    private ComposeView view;

    @After
    public void forgetStore() throws InterruptedException {
        SettingsScreen.closeStore();
    }

    @Test
    public void showsThePackageFromItsIntent() {
        Intent intent = new Intent("com.belvenix.module.SHOW_APP_DISPLAY", Uri.parse("package:com.example.app"));
        CoverAppDisplayActivity activity = Robolectric.buildActivity(CoverAppDisplayActivity.class, intent).setup().get();
        assertEquals("com.example.app", activity.packageState.getValue());
        ViewGroup content = activity.findViewById(android.R.id.content);
        assertTrue(content.getChildAt(0) instanceof ComposeView);
    }

    @Test
    public void finishesWithoutContentForAPackageUriWithAFragment() {
        // A URI with a fragment yields no package, so the activity finishes without adding any
        // content view.
        Intent intent = new Intent("com.belvenix.module.SHOW_APP_DISPLAY", Uri.parse("package:com.example.app#x"));
        CoverAppDisplayActivity activity = Robolectric.buildActivity(CoverAppDisplayActivity.class, intent).setup().get();
        assertNull(activity.packageState.getValue());
        assertTrue(activity.isFinishing());
        ViewGroup content = activity.findViewById(android.R.id.content);
        assertEquals(0, content.getChildCount());
    }

    @Test
    public void showsTheAppsDisplayModeAndSizeFromTheStore() {
        // Membership in cutout_apps picks the mode shown, and the package's scale comes from
        // cutout_app_scales, here 90.
        local.edit().putStringSet("cutout_apps", Set.of(APP)).putString("cutout_app_scales", APP + ":90").commit();
        open();
        assertEquals("保留挖孔全屏", find("row", "显示模式").value);
        assertEquals(90.0F, find("slider", null).value);
        // find throws when no such button exists, so this line checks that the button is shown.
        find("button", "恢复 80%");
        for (ShownItem item : view.composer.shown) {
            // Every row whose click handler is an ActionTask is invoked, and one of them is
            // expected to finish the activity.
            if (item.onClick instanceof ActionTask) {
                item.onClick.invoke();
            }
        }
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aDisplayModeChoiceIsStoredForThePackage() throws InterruptedException {
        open();
        assertEquals("跟随系统", find("row", "显示模式").value);
        // Mode 2 puts the package in both cutout_apps and cutout_true_fullscreen_apps.
        find("row", "显示模式").onValueChange.invoke(2);
        saved();
        assertEquals(Set.of(APP), local.getStringSet("cutout_apps", null));
        assertEquals(Set.of(APP), local.getStringSet("cutout_true_fullscreen_apps", null));
        assertEquals("真全屏", find("row", "显示模式").value);
    }

    @Test
    public void aContentSizeIsStoredForThePackage() throws InterruptedException {
        open();
        ShownItem slider = find("slider", null);
        // onValueChange moves the slider and onClick commits it, stored as package:85.
        slider.onValueChange.invoke(85.0F);
        slider.onClick.invoke();
        saved();
        assertEquals(APP + ":85", local.getString("cutout_follow_system_scales", null));
        assertEquals(85.0F, find("slider", null).value);
    }

    @Test
    public void resetRestoresTheSystemSize() throws InterruptedException {
        local.edit().putString("cutout_follow_system_scales", APP + ":85").commit();
        open();
        assertEquals(85.0F, find("slider", null).value);
        find("button", "恢复系统大小").onClick.invoke();
        saved();
        // Resetting leaves an empty string rather than removing the key, and the slider falls back
        // to 100.
        assertEquals("", local.getString("cutout_follow_system_scales", null));
        assertEquals(100.0F, find("slider", null).value);
    }

    /** Installs the app (as the start does) and opens its page through the activity's intent. */
    private void open() {
        PackageInfo info = new PackageInfo();
        info.packageName = APP;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = APP;
        info.applicationInfo.nonLocalizedLabel = "Example";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
        Intent intent = new Intent("com.belvenix.module.SHOW_APP_DISPLAY", Uri.parse("package:" + APP));
        // The fields are set here so that find, recompose and the tests all act on this activity
        // and its view.
        activity = Robolectric.buildActivity(CoverAppDisplayActivity.class, intent).setup().get();
        view = (ComposeView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        recompose();
    }

    private ShownItem find(String kind, String label) {
        for (ShownItem item : view.composer.shown) {
            // A null label matches any item of the kind, and the first match in shown order is
            // returned.
            if (kind.equals(item.kind) && (label == null || label.equals(item.label))) {
                return item;
            }
        }
        throw new AssertionError("no " + kind + " " + label + " in " + view.composer.shown);
    }

    private void recompose() {
        // Idling first runs posted main-thread work, so compose sees the latest state.
        shadowOf(Looper.getMainLooper()).idle();
        view.compose();
    }

    private void saved() throws InterruptedException {
        int revision = local.getInt("revision", 0);
        // Waits up to 300 × 10 ms, about 3 seconds, for the revision to differ from its starting
        // value. If it never moves, the loop ends anyway and the assertions that follow see the
        // old values.
        for (int i = 0; i < 300 && local.getInt("revision", 0) == revision; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        recompose();
    }
}
