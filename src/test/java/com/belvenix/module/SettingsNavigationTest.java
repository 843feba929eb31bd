/*
 * Tests settings navigation at two levels. Route actions are invoked directly against a back-stack
 * state holder whose value is a list of route names. MainActivity's screen is driven through
 * SettingsScreen by row labels and the system back key. After every test the settings store is
 * closed so that a pending save cannot reach the next test.
 */
package com.belvenix.module;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.BackNavigationAction;
import unnamed.ComposeHelpersKt;
import unnamed.LazyHolder2;
import unnamed.SettingsAction;
import unnamed.SettingsPanel;
import unnamed.StateCallback;
import unnamed.SystemAction;

@RunWith(RobolectricTestRunner.class)
public class SettingsNavigationTest {
    /**
     * JUnit builds a new test object per test, so each test starts from an empty stack that every
     * action it creates shares.
     */
    private final LazyHolder2 stack = (LazyHolder2) ComposeHelpersKt.createState(new ArrayList<String>());

    @After
    public void forgetStore() throws InterruptedException {
        SettingsScreen.closeStore();
    }

    /**
     * Runs one SettingsAction of the given kind against the stack and returns the stack's list
     * afterwards.
     */
    private List<?> run(int kind) {
        SettingsAction action = new SettingsAction(kind);
        action.state = stack;
        action.invoke();
        return (List<?>) stack.getValue();
    }

    @Test
    public void routesArePushedAndPoppedOnlyFromTheirOwnTop() {
        // Kinds 18, 23 and 28 push "appearance", "about" and "license", and 25 leaves all three.
        // Kinds 26, 29 and 27 each pop their own route only when it is on top: 29 run twice
        // removes "about" once, and 27 on the empty stack changes nothing.
        assertEquals(Arrays.asList("appearance"), run(18));
        assertEquals(Arrays.asList("appearance", "about"), run(23));
        assertEquals(Arrays.asList("appearance", "about", "license"), run(28));
        assertEquals(3, run(25).size());
        assertEquals(Arrays.asList("appearance", "about"), run(26));
        assertEquals(Arrays.asList("appearance"), run(29));
        assertEquals(Arrays.asList("appearance"), run(29));
        assertEquals(Arrays.asList(), run(27));
        assertEquals(Arrays.asList(), run(27));

        // StateCallback 13 pushes the route name it is given; SettingsPanel.of maps that name to
        // its panel and null to HOME.
        StateCallback navigate = new StateCallback(13);
        navigate.state = stack;
        navigate.invoke("runtime_status");
        assertEquals(SettingsPanel.RUNTIME_STATUS, SettingsPanel.of("runtime_status"));
        assertEquals(Arrays.asList("runtime_status"), stack.getValue());
        new BackNavigationAction(stack, 1).invoke();
        assertEquals(Arrays.asList(), stack.getValue());
        assertEquals(SettingsPanel.HOME, SettingsPanel.of(null));
    }

    @Test
    public void homeEntriesOpenTheirPagesAndBackLeavesThem() {
        SettingsScreen screen = new SettingsScreen();
        screen.click("关于");
        assertTrue(screen.shows("开源许可"));
        assertFalse(screen.shows("布局"));
        screen.click("开源许可");
        assertFalse(screen.shows("开源许可"));
        screen.back();
        screen.back();
        assertTrue(screen.shows("布局"));
        screen.click("运行状态");
        assertTrue(screen.shows("回执"));
        screen.back();
        screen.click("外屏应用显示");
        assertTrue(screen.shows("通用设置"));
    }

    @Test
    public void systemBackWalksTheBackStackThenLeavesTheApp() {
        SettingsScreen screen = new SettingsScreen();
        // A page's open inner view closes first: a layout page, an open licence, the home's app pick.
        screen.click("布局");
        screen.click("状态栏");
        screen.systemBack();
        assertTrue(screen.shows("镜头圆环"));
        assertFalse(screen.shows("显示时钟"));
        screen.systemBack();
        assertTrue(screen.shows("关于"));
        screen.click("关于");
        screen.click("开源许可");
        screen.click("kotlinx.coroutines");
        screen.systemBack();
        assertTrue(screen.shows("miuix"));
        screen.systemBack();
        assertTrue(screen.shows("开源许可"));
        screen.systemBack();
        // Chooses LAUNCH_APP through the value handler of the row labelled "返回", then recomposes
        // by hand since no click() ran.
        screen.find("返回").onValueChange.invoke(SystemAction.LAUNCH_APP.ordinal());
        screen.recompose();
        assertFalse(screen.shows("返回桌面"));
        // The first back after the choice brings the "返回桌面" row back without finishing; only the
        // next one finishes the activity.
        screen.systemBack();
        assertTrue(screen.shows("返回桌面"));
        assertFalse(screen.activity.isFinishing());
        screen.systemBack();
        assertTrue(screen.activity.isFinishing());
    }

    @Test
    public void theLastSectionsOfAPageOpenAndCloseBehindTheirGate() {
        SettingsScreen screen = new SettingsScreen();
        screen.click("布局");
        screen.click("状态图标");
        assertFalse(screen.shows("Wi-Fi 图标大小"));
        screen.click("单项微调");
        assertTrue(screen.shows("Wi-Fi 图标大小"));
        screen.click("单项微调");
        assertFalse(screen.shows("Wi-Fi 图标大小"));
    }
}
