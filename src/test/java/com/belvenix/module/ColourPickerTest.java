/*
 * Tests the colour picker on the layout route's camera page. There is one row per ColorSlot,
 * showing its stored or default colour as #AARRGGBB. A row opens a picker with hex input and an
 * opacity slider, plus confirm, cancel and reset. Stored values are read from the controls_local
 * preferences, and the controller's revision counter shows whether anything was saved.
 * ColorSlot.parse is also tested directly for hex and RGB input.
 */
package com.belvenix.module;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.ColorSlot;
import unnamed.Controls;
import unnamed.SettingsController;

@RunWith(RobolectricTestRunner.class)
public class ColourPickerTest {
    @After
    public void forgetStore() throws InterruptedException {
        SettingsScreen.closeStore();
    }

    /** The camera page of the layout route. */
    private static SettingsScreen cameraPage() {
        SettingsScreen screen = new SettingsScreen();
        screen.click("布局");
        screen.click("镜头圆环");
        return screen;
    }

    private static void type(SettingsScreen screen, String text) {
        screen.find("输入 RGB / HEX 颜色").onValueChange.invoke(text);
        screen.recompose();
    }

    /**
     * The revision of the controller's current Controls. A change that is not stored leaves it
     * unchanged.
     */
    private static int revision() {
        return ((Controls) SettingsController.instance.settings.getValue()).revision;
    }

    @Test
    public void theCameraPageListsARowPerColourWithTheStoredColour() {
        // commit writes synchronously, so the value is in place before the screen is built.
        RuntimeEnvironment.getApplication().getSharedPreferences("controls_local", 0).edit()
                .putInt("camera_charge_color", 0x80123456).commit();
        SettingsScreen screen = cameraPage();
        assertEquals("#80123456", screen.find("充电圆环").value);
        // The timer slot has no stored value in this test and shows its default.
        assertEquals("#FFFFBC55", screen.find("计时圆环").value);
        for (ColorSlot slot : ColorSlot.ENTRIES) {
            assertTrue(slot.title, screen.shows(slot.title));
        }
    }

    @Test
    public void aRowOpensThePickerOnItsColour() {
        SettingsScreen screen = cameraPage();
        assertFalse(screen.shows("确定"));
        screen.click("进度圆环");
        assertTrue(screen.shows("恢复默认"));
        assertEquals("#FF86BAFF", screen.find("输入 RGB / HEX 颜色").value);
        // The opacity slider runs from 0 to 1, and 1.0 matches the FF alpha of the opened colour.
        assertEquals(1.0F, screen.find("不透明度").value);
    }

    @Test
    public void aConfirmedHexValueIsStored() throws Exception {
        SettingsScreen screen = cameraPage();
        screen.click("进度圆环");
        type(screen, "#80123456");
        screen.click("确定");
        screen.saved();
        assertEquals(0x80123456, screen.local.getInt("camera_progress_color", 0));
        assertEquals("#80123456", screen.find("进度圆环").value);
        assertFalse(screen.shows("确定"));
    }

    @Test
    public void cancelStoresNothing() {
        SettingsScreen screen = cameraPage();
        // Cancel is checked twice: the revision is unchanged and the row still shows the default.
        int revision = revision();
        screen.click("计时圆环");
        type(screen, "#123456");
        screen.click("取消");
        assertFalse(screen.shows("确定"));
        assertEquals(revision, revision());
        assertEquals("#FFFFBC55", screen.find("计时圆环").value);
        screen.click("计时圆环");
        assertEquals("#FFFFBC55", screen.find("输入 RGB / HEX 颜色").value);
    }

    @Test
    public void resetRestoresTheSlotsDefault() throws Exception {
        RuntimeEnvironment.getApplication().getSharedPreferences("controls_local", 0).edit()
                .putInt("camera_notification_color", 0xFF000000).commit();
        SettingsScreen screen = cameraPage();
        screen.click("新通知呼吸灯");
        screen.click("恢复默认");
        assertEquals("#FF428FFF", screen.find("输入 RGB / HEX 颜色").value);
        screen.click("确定");
        screen.saved();
        assertEquals(0xFF428FFF, screen.local.getInt("camera_notification_color", 0));
    }

    @Test
    public void anInvalidValueIsNotStored() {
        SettingsScreen screen = cameraPage();
        int revision = revision();
        screen.click("计时圆环");
        type(screen, "#12345G");
        // The field keeps the invalid text exactly as typed, and confirming it stores nothing.
        assertEquals("#12345G", screen.find("输入 RGB / HEX 颜色").value);
        screen.click("确定");
        assertEquals(revision, revision());
        assertEquals("#FFFFBC55", screen.find("计时圆环").value);
    }

    @Test
    public void hexTakes6Or8DigitsAndKeepsTheOpacityFor6() {
        // Six digits take the alpha passed in: " ffbc55 " with 0x80 is trimmed and read as
        // 0x80FFBC55. Eight digits carry their own alpha and ignore the 255.
        assertEquals(Integer.valueOf(0x80FFBC55), ColorSlot.parse(" ffbc55 ", 0x80));
        assertEquals(Integer.valueOf(0x33FFBC55), ColorSlot.parse("#33FFBC55", 255));
        assertNull(ColorSlot.parse("#FFBC5G", 255));
    }

    @Test
    public void rgbTakesThreeItemsFrom0To255() {
        // The full-width comma and the spaces around items are accepted. 255, 188 and 85 are FF,
        // BC and 55, under the given alpha 0x80.
        assertEquals(Integer.valueOf(0x80FFBC55), ColorSlot.parse("255， 188 ，85", 0x80));
        assertNull(ColorSlot.parse("256,188,85", 255));
        assertNull(ColorSlot.parse("-1,188,85", 255));
    }

    @Test
    public void opacitySetsTheAlphaThatRgbAndShortHexKeep() throws Exception {
        SettingsScreen screen = cameraPage();
        screen.click("计时圆环");
        // 0.5 becomes alpha 128, that is 0x80, which the slider then reports back as 128/255.
        screen.find("不透明度").onValueChange.invoke(0.5F);
        screen.recompose();
        assertEquals("#80FFBC55", screen.find("输入 RGB / HEX 颜色").value);
        assertEquals(128 / 255.0F, (Float) screen.find("不透明度").value, 0.0001F);
        // 18, 52 and 86 are 0x12, 0x34 and 0x56. Both this RGB value and the six-digit hex after
        // it keep alpha 0x80, so 0x80123456 is stored.
        type(screen, "18,52,86");
        type(screen, "#123456");
        screen.click("确定");
        screen.saved();
        assertEquals(0x80123456, screen.local.getInt("camera_timer_color", 0));
    }
}
