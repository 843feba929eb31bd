/*
 * Drives the settings screen through SettingsScreen as a user would: it clicks rows by their
 * labels or calls a row's onValueChange, then checks both what the page shows and what
 * screen.local holds once saved() has run.
 */
package com.belvenix.module;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @After
    public void forgetStore() throws InterruptedException {
        // Runs after every test, so the store opened by one test's SettingsScreen is closed before
        // the next test makes a new screen.
        SettingsScreen.closeStore();
    }

    @Test
    public void homePanelShowsTheStoresSettings() {
        // Committed before the screen is made, so the home panel's switch must show the stored
        // false and not a default.
        RuntimeEnvironment.getApplication().getSharedPreferences("controls_local", 0).edit()
                .putBoolean("framed_screenshots", false).commit();
        SettingsScreen screen = new SettingsScreen();
        assertTrue(screen.shows("布局"));
        assertTrue(screen.shows("运行状态"));
        assertEquals(Boolean.FALSE, screen.find("带壳截图").value);
        // No height is stored, so the row shows the default 64.
        assertEquals(64, screen.find("状态栏占位高度").value);
    }

    @Test
    public void layoutOpensTheCameraPageAndBackReturnsToTheMenu() {
        SettingsScreen screen = new SettingsScreen();
        screen.click("布局");
        screen.click("镜头圆环");
        assertTrue(screen.shows("上镜头圆环"));
        // A sub-page replaces the menu's rows until back() returns to the menu.
        assertFalse(screen.shows("导航与控件"));
        screen.back();
        assertTrue(screen.shows("导航与控件"));
        assertFalse(screen.shows("上镜头圆环"));
    }

    @Test
    public void switchRowWritesItsSettingAndThePageShowsIt() throws Exception {
        SettingsScreen screen = new SettingsScreen();
        screen.click("布局");
        screen.click("状态栏");
        assertEquals(Boolean.TRUE, screen.find("显示时钟").value);
        screen.click("显示时钟");
        // saved() runs before screen.local is read, so the check sees what the click wrote and not
        // the earlier true.
        screen.saved();
        assertFalse(screen.local.getBoolean("show_clock", true));
        assertEquals(Boolean.FALSE, screen.find("显示时钟").value);
    }

    @Test
    public void sliderValueIsStoredWithinItsRange() throws Exception {
        SettingsScreen screen = new SettingsScreen();
        // 500 lies above the slider's range, so both the store and the row come back as 114, the
        // top of that range.
        screen.find("状态栏占位高度").onValueChange.invoke(500);
        screen.saved();
        assertEquals(114, screen.local.getInt("status_bar_height", 0));
        assertEquals(114, screen.find("状态栏占位高度").value);
        screen.click("布局");
        screen.click("镜头圆环");
        screen.click("镜头位置校准");
        assertEquals(24f, ((unnamed.en) screen.find("水平偏移").range).b, 0f);
    }

    @Test
    public void resetButtonRestoresThePagesDefaults() throws Exception {
        SettingsScreen screen = new SettingsScreen();
        screen.click("布局");
        screen.click("状态图标");
        screen.find("圆环与信号点粗细").onValueChange.invoke(130);
        screen.saved();
        assertEquals(130, screen.local.getInt("trio_stroke", 0));
        // The reset row writes the page's default of 100 back to the store and the page, replacing
        // the 130 set above.
        screen.click("恢复三合一默认样式");
        screen.saved();
        assertEquals(100, screen.local.getInt("trio_stroke", 0));
        assertEquals(100, screen.find("圆环与信号点粗细").value);
    }

    @Test
    public void clockLinesStoreOnlyDatePatterns() throws Exception {
        SettingsScreen screen = new SettingsScreen();
        assertEquals("HH:mm", screen.find("时钟上行").value);
        screen.find("时钟上行").onValueChange.invoke("HH:mm:ss");
        screen.saved();
        assertEquals("HH:mm:ss", screen.local.getString("clock_top_format", null));
        // A draft with an unclosed quote is still shown as typed after recompose; later checks
        // confirm that the valid MM/dd is stored and the top line keeps HH:mm:ss.
        screen.find("时钟下行").onValueChange.invoke("EEE '");
        screen.recompose();
        assertEquals("EEE '", screen.find("时钟下行").value);
        screen.find("时钟下行").onValueChange.invoke("MM/dd");
        screen.saved();
        assertEquals("MM/dd", screen.local.getString("clock_bottom_format", null));
        assertEquals("HH:mm:ss", screen.local.getString("clock_top_format", null));
    }
}
