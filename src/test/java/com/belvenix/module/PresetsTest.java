/*
 * Exercises the appearance-preset page reached through the layout route: saving the current
 * settings into a numbered slot, applying a slot back, clearing it and renaming a saved one. Slots
 * live in the appearance_presets SharedPreferences as slot_N (encoded settings), slot_N_name and
 * slot_N_time. Most steps go through SettingsScreen clicks and recompose calls. SavePresetAction
 * and ThemeTransform are also called directly, for slot zero and for raw encoded text.
 */
package com.belvenix.module;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.ComposeHelpersKt;
import unnamed.Controls;
import unnamed.LazyHolder2;
import unnamed.MutableIntStateHolder;
import unnamed.PresetSlots;
import unnamed.RouteKey;
import unnamed.SavePresetAction;
import unnamed.SettingsController;
import unnamed.ShownItem;
import unnamed.ThemeTransform;

/** The layout route's presets page (外观预设): save, apply and clear a slot, and the rules they keep. */
@RunWith(RobolectricTestRunner.class)
public class PresetsTest {
    @After
    public void forgetStore() throws InterruptedException {
        SettingsScreen.closeStore();
    }

    private static SettingsScreen presetsPage() {
        SettingsScreen screen = new SettingsScreen();
        screen.click("布局");
        screen.click("外观预设");
        return screen;
    }

    private static SharedPreferences presets(SettingsScreen screen) {
        return screen.activity.getSharedPreferences("appearance_presets", 0);
    }

    /** The slot-th button or row with this label (the page repeats apply / save current / clear per slot). */
    private static ShownItem nth(SettingsScreen screen, String label, int slot) {
        // skip(slot - 1) makes slot 1 the first match. A slot below 1 fails in skip, and a slot
        // past the last match fails in get.
        return screen.view.composer.shown.stream().filter(item -> label.equals(item.label)).skip(slot - 1)
                .findFirst().get();
    }

    private static void clickSlot(SettingsScreen screen, String label, int slot) {
        nth(screen, label, slot).onClick.invoke();
        screen.recompose();
    }

    /** Types a name into the open name dialog and taps save. */
    private static void saveAs(SettingsScreen screen, String name) {
        // The name field takes a RouteKey wrapping the typed text, the same type its value is read
        // back as.
        screen.find("方案名称").onValueChange.invoke(new RouteKey(name, 0L, 2));
        screen.recompose();
        screen.click("保存");
    }

    @Test
    public void saveCurrentWritesTheSlotUnderItsName() {
        SettingsScreen screen = presetsPage();
        clickSlot(screen, "保存当前", 2);
        // Save current opens the dialog pre-filled with the slot's default name, here that of slot
        // 2.
        assertEquals("预设 2", ((RouteKey) screen.find("方案名称").value).text.text);
        saveAs(screen, "  夜间  ");
        SharedPreferences slots = presets(screen);
        // The encoded text starts with the v1 tag and holds key=typed-value pairs, i for int and b
        // for boolean, so the default clock-on state shows as b1. The name is stored trimmed.
        assertTrue(slots.getString("slot_2", "").startsWith("v1;cameraTimerColor=i"));
        assertTrue(slots.getString("slot_2", "").contains(";showClock=b1"));
        assertEquals("夜间", slots.getString("slot_2_name", null));
        assertTrue(slots.getLong("slot_2_time", 0L) > 0L);
        assertFalse(screen.shows("方案名称"));
        assertTrue(screen.shows("夜间"));
        assertTrue(screen.shows("预设 1"));
    }

    @Test
    public void applyBringsTheSlotsSettingsBack() throws Exception {
        SettingsScreen screen = presetsPage();
        clickSlot(screen, "保存当前", 1);
        saveAs(screen, "白天");
        screen.back();
        screen.click("状态栏");
        screen.click("显示时钟");
        screen.saved();
        // Turning the clock off after saving slot 1 gives applying the slot something to undo.
        assertFalse(screen.local.getBoolean("show_clock", true));
        screen.back();
        screen.click("外观预设");
        clickSlot(screen, "应用", 1);
        screen.saved();
        // Apply writes the slot's settings both to the local store and to the controller's current
        // Controls.
        assertTrue(screen.local.getBoolean("show_clock", false));
        assertTrue(((Controls) SettingsController.instance.settings.getValue()).showClock);
    }

    @Test
    public void clearEmptiesTheSlot() {
        SettingsScreen screen = presetsPage();
        clickSlot(screen, "保存当前", 3);
        saveAs(screen, "备用");
        assertTrue(screen.shows("备用"));
        clickSlot(screen, "清除", 3);
        SharedPreferences slots = presets(screen);
        // Clearing removes all three keys of the slot, and its row falls back to the empty label.
        assertFalse(slots.contains("slot_3"));
        assertFalse(slots.contains("slot_3_name"));
        assertFalse(slots.contains("slot_3_time"));
        assertFalse(screen.shows("备用"));
        assertEquals("空", screen.find("预设 3").value);
    }

    @Test
    public void namesMustBeOneLineOfOneToTwentyFourCharacters() {
        SettingsScreen screen = presetsPage();
        clickSlot(screen, "保存当前", 1);
        // The refused names are blank text, 25 characters, an LF and a CR. Each leaves slot_1
        // unwritten and the dialog open with an error, and blank text gets its own message.
        for (String refused : new String[] {"   ", "一二三四五六七八九十一二三四五六七八九十一二三四五", "上\n下", "上\r下"}) {
            saveAs(screen, refused);
            assertFalse(presets(screen).contains("slot_1"));
            assertTrue(screen.shows("方案名称"));
            assertTrue(screen.showsText(refused.isBlank() ? "请输入方案名称" : "使用单行名称，最多24个字符"));
        }
        saveAs(screen, "一二三四五六七八九十一二三四五六七八九十一二三四");
        assertEquals("一二三四五六七八九十一二三四五六七八九十一二三四", presets(screen).getString("slot_1_name", null));
    }

    @Test
    public void slotZeroIsIgnoredAndOnlyASavedSlotIsRenamed() {
        SettingsScreen screen = presetsPage();
        clickSlot(screen, "保存当前", 1);
        saveAs(screen, "白天");
        SharedPreferences prefs = presets(screen);
        String saved = prefs.getString("slot_1", null);
        PresetSlots slots = new PresetSlots(prefs);
        // rename is true and a name is set, so the action would rename the slot if it held a saved
        // preset.
        LazyHolder2 rename = (LazyHolder2) ComposeHelpersKt.createState(Boolean.TRUE);
        LazyHolder2 name = (LazyHolder2) ComposeHelpersKt.createState(new RouteKey("新名", 0L, 2));
        MutableIntStateHolder counter = new MutableIntStateHolder(5);
        // Slot 0 is out of range and slot 2 is empty. For both, the action leaves the selection,
        // the counter at 5 and the stored names untouched.
        for (int slot : new int[] {0, 2}) {
            MutableIntStateHolder selected = new MutableIntStateHolder(slot);
            new SavePresetAction(slots, SettingsController.instance, selected, rename, name, counter).invoke();
            assertEquals(slot, selected.getIntValue());
        }
        assertEquals(5, counter.getIntValue());
        assertFalse(prefs.contains("slot_0_name"));
        assertFalse(prefs.contains("slot_2_name"));

        // A saved slot's row opens the dialog in rename mode; confirming keeps its settings.
        screen.click("白天");
        saveAs(screen, "清晨");
        assertEquals("清晨", prefs.getString("slot_1_name", null));
        assertEquals(saved, prefs.getString("slot_1", null));
        // An empty slot's row has no click handler, so only saved slots can be renamed from the
        // list.
        assertNull(screen.find("预设 2").onClick);
    }

    @Test
    public void applyReadsOnlyVersionOneTextUpToFourKilobytes() {
        new SettingsScreen();
        Controls current = (Controls) SettingsController.instance.settings.getValue();
        assertTrue(current.showClock);
        ThemeTransform apply = new ThemeTransform(1);
        // Known valid pairs apply and the unknown key is skipped. iconScale=ix is not a number, so
        // iconScale keeps its value, and scale=i150 ends as 100.
        apply.feature = "v1;showClock=b0;scale=i150;unknown=i3;iconScale=ix";
        Controls applied = (Controls) apply.invoke(current);
        assertFalse(applied.showClock);
        assertEquals(100, applied.scale);
        assertEquals(current.iconScale, applied.iconScale);
        // A v2 tag, or text longer than 4096 characters (16 plus 4096 here), leaves showClock as
        // it was, so the whole text is refused.
        apply.feature = "v2;showClock=b0";
        assertEquals(current.showClock, ((Controls) apply.invoke(current)).showClock);
        apply.feature = "v1;showClock=b0;" + "x".repeat(4096);
        assertEquals(current.showClock, ((Controls) apply.invoke(current)).showClock);
    }
}
