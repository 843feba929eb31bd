/*
 * Walks the settings app end to end under Robolectric and prints what each step shows or stores,
 * asserting nothing. It launches SettingsActivity, then feeds the runtime provider a status call
 * and a report call under faked system-app uids. Next it drives MainActivity's pages through fresh
 * SettingsScreen instances: layout menu, status and icon pages, presets, colour picker, cover-app
 * list, system back, long-press keys, about and licences, and the restart dialog. It ends with the
 * cover-app activity, the settings controller and a package-replaced broadcast. Printed rows come
 * from the composer's shown list, with text items left out.
 */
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

import org.junit.After;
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
    @After
    public void forgetStore() throws InterruptedException {
        SettingsScreen.closeStore();
    }

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("application: " + app.getClass().getName());

        Activity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        // The activity's first start request shows where it forwarded to, and isFinishing shows
        // whether it closed itself afterwards.
        Intent forwarded = shadowOf(settings).getNextStartedActivity();
        System.out.println("SettingsActivity forwarded to " + forwarded.getComponent().getClassName()
                + ", finishing=" + settings.isFinishing());

        // The system host apps, as installed on the phone, call the runtime provider.
        install(app, "com.android.systemui", 10100);
        install(app, "com.miui.fliphome", 10101);
        RuntimeProvider provider = Robolectric.setupContentProvider(RuntimeProvider.class,
                "com.belvenix.module.runtime");
        // ShadowBinder.setCallingUid sets what Binder.getCallingUid returns inside the provider
        // for the calls that follow.
        ShadowBinder.setCallingUid(10100);
        Bundle state = new Bundle();
        state.putInt("battery", 64);
        state.putInt("wl", 3);
        // The status call carries a nested state bundle under the key state, holding battery
        // level, wl, the charging flag and the radio type.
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
        // TreeMap sorts the runtime store's keys, so the printout order does not depend on the
        // preference map's iteration order.
        Map<String, ?> stored = new TreeMap<>(app.getSharedPreferences("runtime", 0).getAll());
        stored.forEach((key, value) -> System.out.println("  runtime " + key + " = " + value));

        // MainActivity's pages, read through the rows the Compose stand-in keeps and driven by their handlers.
        SettingsScreen screen = new SettingsScreen();
        System.out.println("MainActivity shows " + screen.view.getClass().getName() + ", the home panel:");
        print(screen);
        screen.click("布局");
        System.out.println("layout, its menu:");
        print(screen);
        screen.click("镜头圆环");
        System.out.println("layout, the camera page:");
        print(screen);
        screen.back();
        screen.click("状态栏");
        screen.click("显示时钟");
        screen.saved();
        // show_clock is read with default true, so a value that was never stored prints as true.
        System.out.println("status page, clock switched: show_clock=" + screen.local.getBoolean("show_clock", true)
                + ", row now " + screen.find("显示时钟"));
        screen.back();
        screen.click("状态图标");
        // The slider's handler is called directly with 200, as a drag would report it. The reset
        // row afterwards prints the stroke's default.
        screen.find("圆环与信号点粗细").onValueChange.invoke(200);
        screen.saved();
        System.out.println("trio page, stroke slider moved to 200: trio_stroke=" + screen.local.getInt("trio_stroke", 0));
        screen.click("恢复三合一默认样式");
        screen.saved();
        System.out.println("trio page reset: trio_stroke=" + screen.local.getInt("trio_stroke", 0));

        // Presets: the current appearance saved to slot 1 under a name, a setting changed, the slot applied.
        screen = new SettingsScreen();
        screen.click("布局");
        screen.click("外观预设");
        screen.click("保存当前");
        // The name field's handler is given a RouteKey holding the name. The recompose lets the
        // dialog pick it up before the save click.
        screen.find("方案名称").onValueChange.invoke(new unnamed.RouteKey("夜间", 0L, 2));
        screen.recompose();
        screen.click("保存");
        // Presets live in their own preference file, appearance_presets, keyed per slot.
        System.out.println("presets: slot_1_name=" + app.getSharedPreferences("appearance_presets", 0)
                .getString("slot_1_name", null) + ", row " + screen.find("夜间"));
        screen.back();
        screen.click("状态栏");
        screen.click("显示时钟");
        screen.saved();
        // The slot captured the appearance before this switch, so the next print shows whether
        // applying it brings the saved clock value back.
        System.out.println("presets: clock switched on again, show_clock=" + screen.local.getBoolean("show_clock", false));
        screen.back();
        screen.click("外观预设");
        screen.click("应用");
        screen.saved();
        System.out.println("presets: slot 1 applied, show_clock=" + screen.local.getBoolean("show_clock", true));

        // Colours: a ring colour row opens the picker; a HEX value confirmed is stored.
        screen = new SettingsScreen();
        screen.click("布局");
        screen.click("镜头圆环");
        screen.click("进度圆环");
        // Integer.toHexString treats the int as unsigned, so the stored 0x80123456 prints as
        // 80123456 with no minus sign.
        screen.find("输入 RGB / HEX 颜色").onValueChange.invoke("#80123456");
        screen.recompose();
        screen.click("确定");
        screen.saved();
        System.out.println("colours: camera_progress_color=#" + Integer.toHexString(
                screen.local.getInt("camera_progress_color", 0)) + ", row " + screen.find("进度圆环"));

        // The cover-app list over two installed apps; a row opens its settings, a display mode is stored.
        addLauncherApp(app, "com.example.app", "Example");
        addLauncherApp(app, "com.example.other", "Other");
        screen = new SettingsScreen();
        screen.click("外屏应用显示");
        screen.click("Example");
        System.out.println("cover apps:");
        print(screen);
        // Display mode 2 is true fullscreen. The package then lands in
        // cutout_true_fullscreen_apps, as CoverAppDisplayActivityTest also checks.
        screen.find("显示模式").onValueChange.invoke(2);
        screen.saved();
        System.out.println("cover apps: true fullscreen chosen, cutout_true_fullscreen_apps="
                + screen.local.getStringSet("cutout_true_fullscreen_apps", null));

        // System back: from a layout page to the menu, from the menu and the pages opened at home back to the home,
        // from the app pick back to the home; at home it leaves.
        screen = new SettingsScreen();
        screen.click("布局");
        screen.click("状态栏");
        screen.systemBack();
        System.out.println("system back from the status page, the layout menu:");
        print(screen);
        screen.systemBack();
        System.out.println("system back from the layout menu, the home panel:");
        print(screen);
        // Each page opened from home is left with one system back, and the home is recognised by
        // its layout row.
        for (String page : new String[] {"关于", "运行状态", "外屏应用显示"}) {
            screen.click(page);
            screen.systemBack();
            System.out.println("system back from " + page + ": the home shows 布局 " + screen.shows("布局"));
        }
        // The back key row's handler takes a SystemAction ordinal. LAUNCH_APP opens the app pick
        // over the home.
        screen.find("返回").onValueChange.invoke(unnamed.SystemAction.LAUNCH_APP.ordinal());
        screen.recompose();
        screen.systemBack();
        System.out.println("system back from the app pick: the home shows 返回桌面 " + screen.shows("返回桌面"));
        screen.systemBack();
        // A system back at home finishes the activity, which isFinishing reports.
        System.out.println("system back at home: finishing=" + screen.activity.isFinishing());

        // The navigation keys' long press: back opens an app, picked from the launcher apps.
        screen = new SettingsScreen();
        screen.find("返回").onValueChange.invoke(unnamed.SystemAction.LAUNCH_APP.ordinal());
        screen.recompose();
        System.out.println("back key, open an app, the pick:");
        print(screen);
        // Picking an app stores the action under long_press_back and the chosen package under
        // long_press_back_app.
        screen.click("Other");
        screen.saved();
        System.out.println("back key: long_press_back=" + screen.local.getString("long_press_back", null)
                + ", long_press_back_app=" + screen.local.getString("long_press_back_app", null));

        // About: a link row fires its ACTION_VIEW intent; the licences list the shipped entries.
        screen = new SettingsScreen();
        screen.click("关于");
        screen.click("GitHub 仓库");
        System.out.println("about: GitHub 仓库 opens " + shadowOf(app).getNextStartedActivity().getDataString());
        screen.click("开源许可");
        System.out.println("licences:");
        print(screen);

        // The restart dialog, from the runtime status page: the script its selection builds (not run: su is the
        // device's part).
        screen = new SettingsScreen();
        screen.click("运行状态");
        screen.click("重启作用域");
        // The system UI switch in the dialog is turned on through its handler, and the recompose
        // updates the shown values read below.
        screen.find("系统界面").onValueChange.invoke(true);
        screen.recompose();
        java.util.EnumSet<unnamed.OptionType> selected = java.util.EnumSet.noneOf(unnamed.OptionType.class);
        // The selection is rebuilt from the shown rows: an OptionType counts when a row with its
        // label shows the value TRUE.
        for (unnamed.ShownItem item : screen.view.composer.shown) {
            for (unnamed.OptionType scope : unnamed.OptionType.values()) {
                if (scope.label.equals(item.label) && Boolean.TRUE.equals(item.value)) {
                    selected.add(scope);
                }
            }
        }
        System.out.println("restart dialog: " + selected + " builds\n"
                + unnamed.ComposeHelpersKt.buildRestartScript(selected, 0, 130L));
        Intent show = new Intent("com.belvenix.module.SHOW_APP_DISPLAY", android.net.Uri.parse("package:com.example.app"));
        // The package URI in the intent's data names the app the cover-app activity shows, and
        // packageState holds the parsed name.
        CoverAppDisplayActivity cover = Robolectric.buildActivity(CoverAppDisplayActivity.class, show).setup().get();
        System.out.println("CoverAppDisplayActivity shows " + cover.packageState.getValue() + " in "
                + ((android.view.ViewGroup) cover.findViewById(android.R.id.content)).getChildAt(0).getClass().getName());

        // The settings store, as the screens use it: the host's status, then a changed setting.
        SettingsController store = SettingsController.Companion.get(app);
        // The host key fliphome matches the report sent to the provider above.
        System.out.println("store reads fliphome status: received="
                + store.readRuntimeStatus("fliphome").received);
        store.onEnabledChanged(false);
        // Switching the module off is written to controls_local together with its revision, and
        // both are printed after saved.
        screen.saved();
        android.content.SharedPreferences local = app.getSharedPreferences("controls_local", 0);
        System.out.println("controls_local after switching the module off: enabled="
                + local.getBoolean("enabled", true) + ", revision=" + local.getInt("revision", 0));

        // The app was updated: the system sends MY_PACKAGE_REPLACED to the manifest's receiver.
        app.sendBroadcast(new Intent(Intent.ACTION_MY_PACKAGE_REPLACED).setPackage(app.getPackageName()));
        // Idling the main looper delivers the broadcast to the receivers registered for it, so
        // wentAsync can be read afterwards.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        for (android.content.BroadcastReceiver receiver : shadowOf(app).getReceiversForIntent(
                new Intent(Intent.ACTION_MY_PACKAGE_REPLACED))) {
            // wentAsync tells whether a receiver called goAsync during onReceive, which lets its
            // work go on past that method.
            System.out.println(receiver.getClass().getSimpleName() + " went async: "
                    + shadowOf(receiver).wentAsync());
        }
    }

    /**
     * Prints the current page's rows and controls by their toString, skipping plain text items.
     */
    private static void print(SettingsScreen screen) {
        for (unnamed.ShownItem item : screen.view.composer.shown) {
            if (!item.kind.equals("text")) {
                System.out.println("  " + item);
            }
        }
    }

    /**
     * The ResolveInfo is matched against a MAIN intent in the LAUNCHER category. nonLocalizedLabel
     * gives the app its label without any resources.
     */
    private static void addLauncherApp(Application app, String packageName, String label) {
        android.content.pm.ResolveInfo info = new android.content.pm.ResolveInfo();
        info.activityInfo = new android.content.pm.ActivityInfo();
        info.activityInfo.packageName = packageName;
        info.activityInfo.name = packageName + ".Main";
        info.activityInfo.applicationInfo = new ApplicationInfo();
        info.activityInfo.applicationInfo.packageName = packageName;
        info.activityInfo.applicationInfo.nonLocalizedLabel = label;
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER), info);
    }

    /**
     * FLAG_SYSTEM marks the package as a system app. The uid ties it to the calling uid faked
     * before each provider call.
     */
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
