/*
 * Drives the long-press actions of the navigation keys on the settings screen and checks what
 * reaches the local store and the screen. One key gets a plain action. Another gets the app-launch
 * action, whose app pick is backed out of once and then completed.
 */
package com.belvenix.module;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.SystemAction;

/** The home's navigation-key long-press section: an action per key, and the app pick of "open an app". */
@RunWith(RobolectricTestRunner.class)
public class NavigationKeysTest {
    @After
    public void forgetStore() throws InterruptedException {
        SettingsScreen.closeStore();
    }

    @Test
    public void aKeysActionAndItsPickedAppAreStored() throws InterruptedException {
        CoverAppListTest.addLauncherApp("com.example.app", "Example");
        SettingsScreen screen = new SettingsScreen();
        // The picker reports an action's ordinal. The store keeps the enum name under
        // long_press_home, and the row shows that action's label.
        screen.find("返回桌面").onValueChange.invoke(SystemAction.SCREENSHOT.ordinal());
        screen.saved();
        assertEquals("SCREENSHOT", screen.local.getString("long_press_home", null));
        assertEquals("截图", screen.find("返回桌面").value);

        // Open an app: the pick lists the launcher apps; back leaves the key as it was.
        screen.find("返回").onValueChange.invoke(SystemAction.LAUNCH_APP.ordinal());
        screen.recompose();
        assertTrue(screen.shows("Example"));
        assertFalse(screen.shows("返回桌面"));
        screen.titleBack();
        assertEquals("无动作", screen.find("返回").value);

        // Picking LAUNCH_APP again reopens the app list. Choosing the app stores both the action
        // under long_press_back and the package name under long_press_back_app.
        screen.find("返回").onValueChange.invoke(SystemAction.LAUNCH_APP.ordinal());
        screen.recompose();
        screen.click("Example");
        screen.saved();
        assertEquals("LAUNCH_APP", screen.local.getString("long_press_back", null));
        assertEquals("com.example.app", screen.local.getString("long_press_back_app", null));
        assertEquals("打开指定应用", screen.find("返回").value);
        assertFalse(screen.shows("Example"));
    }
}
