/*
 * Covers the root restart dialog opened from the runtime status page, and the helpers behind it.
 * The dialog shows one switch per scope plus select-all, cancel and restart buttons. The chosen
 * scopes feed buildRestartScript, whose shell text runs as root. parseRestartResults then turns
 * the script's output and exit code into a status per scope and an overall message. The tests stop
 * short of the restart button and call the builder, the parser and runRestartScript directly.
 */
package com.belvenix.module;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.ComposeHelpersKt;
import unnamed.OptionType;
import unnamed.RootAuthInfo;
import unnamed.ShownItem;

/** The root restart dialog (RootPermissionDialogContent 0), opened from the runtime status page, and its scripts. */
@RunWith(RobolectricTestRunner.class)
public class RootRestartDialogTest {
    @After
    public void forgetStore() throws InterruptedException {
        SettingsScreen.closeStore();
    }

    private static SettingsScreen openDialog() {
        SettingsScreen screen = new SettingsScreen();
        screen.click("运行状态");
        screen.click("重启作用域");
        return screen;
    }

    /** The dialog's scope rows: label and whether it is checked. */
    private static List<String> rows(SettingsScreen screen) {
        // Keeps only switch items, as label=value, in the order they are shown, so comparing lists
        // also checks row order.
        List<String> rows = new ArrayList<>();
        for (ShownItem item : screen.view.composer.shown) {
            if (item.kind.equals("switch")) {
                rows.add(item.label + "=" + item.value);
            }
        }
        return rows;
    }

    private static void check(SettingsScreen screen, String label, boolean checked) {
        // The switch is set through its value callback; recompose makes the new checked state
        // visible to rows.
        screen.find(label).onValueChange.invoke(checked);
        screen.recompose();
    }

    @Test
    public void theRuntimeStatusPageOpensTheDialog() {
        SettingsScreen screen = new SettingsScreen();
        screen.click("运行状态");
        assertFalse(screen.shows("重启选中"));
        screen.click("重启作用域");
        assertTrue(screen.shows("重启选中"));
        assertTrue(screen.shows("取消"));
    }

    @Test
    public void theDialogListsOneRowPerScope() {
        SettingsScreen screen = openDialog();
        // All three rows start unchecked, and checking one changes only that row.
        assertEquals(List.of("外屏桌面=false", "系统界面=false", "系统截图=false"), rows(screen));
        check(screen, "系统界面", true);
        assertEquals(List.of("外屏桌面=false", "系统界面=true", "系统截图=false"), rows(screen));
    }

    @Test
    public void selectAllThenNone() {
        SettingsScreen screen = openDialog();
        screen.click("全选");
        assertEquals(List.of("外屏桌面=true", "系统界面=true", "系统截图=true"), rows(screen));
        screen.click("全不选");
        assertEquals(List.of("外屏桌面=false", "系统界面=false", "系统截图=false"), rows(screen));
        assertTrue(screen.shows("全选"));
    }

    /** Stops before "重启选中", which runs the script with su: the selected rows' scopes give this script. */
    @Test
    public void theSelectionBuildsItsScript() {
        SettingsScreen screen = openDialog();
        check(screen, "系统截图", true);
        check(screen, "系统界面", true);
        EnumSet<OptionType> selected = EnumSet.noneOf(OptionType.class);
        for (OptionType scope : OptionType.values()) {
            if (rows(screen).contains(scope.label + "=true")) {
                selected.add(scope);
            }
        }
        // The script exits 10 unless it runs as uid 0, and prints ROOT_OK once it does. It exits
        // 11 if ps fails. Then, per scope, it kills each process whose name is the package or
        // package:suffix, whose pid is over 100, whose uid / 100000 equals the identity argument
        // 0, and whose cmdline and /proc owner match. It exits 12 once uptime reaches the deadline
        // argument 130, and otherwise prints RESULT|scope|sent|failed. Only the two checked scopes
        // get a restart_scope call.
        assertEquals("""
                [ "$(id -u)" = 0 ] || exit 10
                echo ROOT_OK
                processes=$(ps -A -o PID,UID,NAME) || exit 11
                restart_scope() {
                    sent=0
                    failed=0
                    expired=0
                    while read -r pid uid name; do
                        case "$name" in "$1"|"$1":*) ;; *) continue ;; esac
                        case "$pid:$uid" in *[!0-9:]*|:*|*:) continue ;; esac
                        [ "$pid" -gt 100 ] || continue
                        [ "$((uid / 100000))" -eq 0 ] || continue
                        actual=$(tr '\\000' '\\n' 2>/dev/null < "/proc/$pid/cmdline") || { failed=$((failed + 1)); continue; }
                        actual=$(printf '%s\\n' "$actual" | head -n 1)
                        [ "$actual" = "$name" ] || continue
                        actual_uid=$(stat -c %u "/proc/$pid" 2>/dev/null) || { failed=$((failed + 1)); continue; }
                        [ "$actual_uid" = "$uid" ] || continue
                        # Late root approval must not execute an expired request.
                        read -r uptime unused < /proc/uptime || { expired=1; break; }
                        [ "${uptime%%.*}" -lt 130 ] || { expired=1; break; }
                        if kill -9 "$pid" 2>/dev/null; then sent=$((sent + 1)); else failed=$((failed + 1)); fi
                    done <<PROCESSES
                $processes
                PROCESSES
                    [ "$expired" = 0 ] || exit 12
                    printf 'RESULT|%s|%s|%s\\n' "$2" "$sent" "$failed"
                }
                restart_scope 'com.android.systemui' 'SYSTEMUI'
                restart_scope 'com.miui.screenshot' 'SCREENSHOT'
                exit 0
                """, ComposeHelpersKt.buildRestartScript(selected, 0, 130L));
    }

    @Test
    public void cancelClosesTheDialog() {
        SettingsScreen screen = openDialog();
        screen.click("取消");
        // Cancel closes the dialog and leaves the status page with its 重启作用域 entry.
        assertFalse(screen.shows("重启选中"));
        assertTrue(screen.shows("重启作用域"));
    }

    private static final EnumSet<OptionType> TWO = EnumSet.of(OptionType.FLIPHOME, OptionType.SYSTEMUI);

    @Test
    public void theParserReadsEachScopesResultAndTheRunsOutcome() {
        // A CRLF line ending is accepted. 0 sent and 0 failed means nothing was running, and 2
        // sent and 0 failed means the request went out. With every scope reported and exit 0,
        // there is no message.
        RootAuthInfo done = ComposeHelpersKt.parseRestartResults(TWO, "ROOT_OK\r\nRESULT|FLIPHOME|0|0\nRESULT|SYSTEMUI|2|0\n", 0);
        assertEquals(Map.of(OptionType.FLIPHOME, "未运行，无需结束进程", OptionType.SYSTEMUI, "已发送重载请求"), done.outputs);
        assertNull(done.message);

        // some failed, all failed; a later line overrides an earlier one; foreign, short, negative and malformed
        // lines are left out; a scope that did not report stays unconfirmed
        RootAuthInfo failed = ComposeHelpersKt.parseRestartResults(EnumSet.allOf(OptionType.class),
                "ROOT_OK\nRESULT|FLIPHOME|1|0\nRESULT|FLIPHOME|1|1\nRESULT|SYSTEMUI|0|3\nRESULT|SCREENSHOT|-1|0\n"
                        + "RESULT|SCREENSHOT|x|0\nRESULT|SCREENSHOT|1\nRESULT|OTHER|1|0\n", 0);
        // FLIPHOME's last line, 1 sent and 1 failed, gives the partial-failure text. SYSTEMUI with
        // 0 sent and 3 failed gives the full-failure text. Any failure sets the query-failure
        // message.
        assertEquals(Map.of(OptionType.FLIPHOME, "部分请求失败，请核对运行状态", OptionType.SYSTEMUI,
                "进程查询或结束失败，请检查 Root 权限", OptionType.SCREENSHOT, "执行结果未确认"), failed.outputs);
        assertEquals("未能完成进程查询或结束请求，请核对运行状态。", failed.message);

        // Exit code 1 with su's denial text gives the grant-root message.
        assertEquals("未取得 Root 权限，请在 Root 管理器中授权 BelveNix 后重试。",
                ComposeHelpersKt.parseRestartResults(TWO, "su: permission denied\n", 1).message);
        // Exit 12 gives the timeout message even though FLIPHOME reported. SYSTEMUI, which did not
        // report, stays unconfirmed.
        RootAuthInfo late = ComposeHelpersKt.parseRestartResults(TWO, "ROOT_OK\nRESULT|FLIPHOME|1|0\n", 12);
        assertEquals("操作超时，请核对运行状态后再决定是否重试。", late.message);
        assertEquals("执行结果未确认", late.outputs.get(OptionType.SYSTEMUI));
        // Exit 11 gives the query-failure message even when both scopes reported success.
        assertEquals("未能完成进程查询或结束请求，请核对运行状态。",
                ComposeHelpersKt.parseRestartResults(TWO, "ROOT_OK\nRESULT|FLIPHOME|1|0\nRESULT|SYSTEMUI|1|0\n", 11).message);
    }

    @Test
    public void theBuilderRunsScopesInOrderAndRefusesABadIdentityOrDeadline() throws Exception {
        String script = ComposeHelpersKt.buildRestartScript(EnumSet.of(OptionType.SCREENSHOT, OptionType.FLIPHOME), 10, 99L);
        // Identity 10 and deadline 99 appear in the uid and uptime checks. restart_scope calls
        // follow enum order, FLIPHOME before SCREENSHOT, whatever order EnumSet.of was given.
        assertTrue(script.contains("-eq 10 ]") && script.contains("-lt 99 ]"));
        assertTrue(script.endsWith("}\nrestart_scope 'com.miui.fliphome' 'FLIPHOME'\n"
                + "restart_scope 'com.miui.screenshot' 'SCREENSHOT'\nexit 0\n"));
        // An empty scope set still emits the function, followed only by exit 0.
        assertTrue(ComposeHelpersKt.buildRestartScript(EnumSet.noneOf(OptionType.class), 0, 1L).endsWith("}\nexit 0\n"));
        // A negative identity and a zero deadline are both refused with the same
        // IllegalArgumentException text.
        for (long[] bad : new long[][] {{-1, 30}, {0, 0}}) {
            try {
                ComposeHelpersKt.buildRestartScript(TWO, (int) bad[0], bad[1]);
                throw new AssertionError("accepted " + bad[0] + "/" + bad[1]);
            } catch (IllegalArgumentException expected) {
                assertEquals("Invalid execution identity/deadline", expected.getMessage());
            }
        }
        // no scope: nothing to run, no process started
        RootAuthInfo none = ComposeHelpersKt.runRestartScript(EnumSet.noneOf(OptionType.class), 0, new File("."), 30L);
        assertTrue(none.outputs.isEmpty());
        assertNull(none.message);
    }
}
