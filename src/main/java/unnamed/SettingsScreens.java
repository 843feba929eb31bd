package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * The settings app's per-route composables that SettingsPageContent calls: the pinned preview
 * region of the layout page and the panel of a route. Their bodies are not in the first commit;
 * they are written from their callers and put the first-commit pages together: the home list
 * (the system entries, the layout and cover-app entries, and the sections of ComposeLambda3 under
 * the section titles of ScreenContentLambda), the layout page (PanelLayoutComposable under
 * SettingsPageContent 0), about (AboutPageContent) and the licences (TaskHandler 0). Which
 * section stands under which title, the home's order and the two entry labels are GUESSES. The runtime status
 * page is the first commit's RuntimeStatusSection; the cover-app page lists the apps (see coverApps).
 */
public final class SettingsScreens {
    private SettingsScreens() {
    }

    /**
     * The cover-screen preview pinned above the layout page (tag "layout-pinned-region"). Drawing the preview
     * is the renderer's part; its toggle expands or collapses it.
     */
    public static void pinnedRegion(SettingsController controller, Controls controls, boolean pinned, boolean visible,
            ZLayout height, boolean collapsed, boolean flag, Thunk onToggle, Composer composer, int changed) {
        Base.iconButton(onToggle, Colors.INSTANCE, visible, 0L, 0.0F, 0.0F, 0.0F, null, composer, 0, 0);
    }

    /** The page of one route: see the class comment. back leaves the route; navigate pushes a route name. */
    public static void settingsPanel(SettingsController controller, Controls controls, Thunk openLayout,
            Thunk openAbout, Thunk openApps, Transform navigate, Thunk openManager, Transform onClose,
            SettingsPanel panel, Thunk back, LayoutInfoHolder listState, Composer composer, int changed,
            int defaults) {
        Context context = (Context) composer.consume(AndroidLocals.LOCAL_CONTEXT);
        ak0 content;
        boolean titled = panel != SettingsPanel.HOME;
        switch (panel) {
            case HOME:
                // The key whose long-press app is being picked (SwitchActionLambda 1 hands it on for LAUNCH_APP).
                LazyHolder2 picking = rememberState(null, composer);
                SettingsAction closePick = new SettingsAction(8);
                closePick.state = picking;
                BelveNixUiKt.BackHandler(picking.getValue() != null, closePick, composer);
                if (picking.getValue() != null) {
                    SettingsAction close = new SettingsAction(1);
                    close.state = picking;
                    content = appPick(controller, controls, (LaunchMode) picking.getValue(), close, context, composer);
                    back = close;
                    titled = true;
                    break;
                }
                content = scope -> {
                    ActionDispatcher list = (ActionDispatcher) scope;
                    item(list, -29, new ScreenContentLambda(29));
                    StatusPanelLambda status = new StatusPanelLambda(0);
                    status.observer = new Producer() {
                        @Override
                        public Object invoke() {
                            return navigate.invoke(SettingsPanel.RUNTIME_STATUS.route);
                        }
                    };
                    status.registry = (Producer) openManager;
                    item(list, 1, status);
                    PanelRenderer scopeCard = new PanelRenderer(0);
                    scopeCard.controller = controller;
                    item(list, 2, scopeCard);
                    item(list, 3, (fk0) (itemScope, rowComposer, rowChanged) -> {
                        ActionConstants.settingsRow("布局", null, "导航与控件、状态栏、状态图标、镜头圆环、屏幕圆角与外观预设",
                                null, openLayout, rowComposer, 0, 3574);
                        return Unit.INSTANCE;
                    });
                    ComposeLambda5 apps = new ComposeLambda5(4);
                    apps.extraF = controls;
                    apps.extraE = openApps;
                    item(list, 4, apps);
                    section(list, 24, controller, controls, 10, 5, 0, 4, 11);
                    section(list, 28, controller, controls);
                    item(list, -101, new ContentRenderer(1));
                    card(list, 1, controller, controls);
                    item(list, -102, new ContentRenderer(2));
                    ComposeLambda4 keys = new ComposeLambda4(0);
                    keys.first = controls;
                    keys.second = (BodyLambda) key -> {
                        picking.setValue(key);
                        return Unit.INSTANCE;
                    };
                    keys.third = controller;
                    item(list, 30, keys);
                    SettingsPageContent2 clock = new SettingsPageContent2(9);
                    clock.settings = controls;
                    clock.owner = controller;
                    item(list, 5, clock);
                    section(list, 27, controller, controls, 7);
                    section(list, 25, controller, controls, 6, 8);
                    section(list, 19, controller, controls, 2, 3);
                    section(list, 16, controller, controls, 26);
                    item(list, -18, new ScreenContentLambda(18));
                    item(list, 6, (fk0) (itemScope, rowComposer, rowChanged) -> {
                        ActionConstants.settingsRow("关于", null, "适配设备、更新与开源许可", null, openAbout, rowComposer, 0,
                                3574);
                        return Unit.INSTANCE;
                    });
                    return Unit.INSTANCE;
                };
                break;
            case APPEARANCE:
                layoutPage(controller, controls, context, composer);
                return;
            case ABOUT:
                AboutPageContent about = new AboutPageContent();
                about.message = (o81) rememberState(Boolean.FALSE, composer);
                about.context = context;
                about.enabled = true;
                about.actionSlot = () -> navigate.invoke(SettingsPanel.LICENSE.route);
                content = scope -> {
                    item((ActionDispatcher) scope, 7, (fk0) (itemScope, rowComposer, rowChanged) -> {
                        ActionConstants.card(Colors.INSTANCE, new PaddingValues(0.0F, 0.0F, 0.0F, 0.0F), null,
                                new aq(11, true, about), (Composer) rowComposer, 0, 0);
                        return Unit.INSTANCE;
                    });
                    if (Boolean.TRUE.equals(about.message.getValue())) {
                        item((ActionDispatcher) scope, 12, updateSources(about.message, context));
                    }
                    return Unit.INSTANCE;
                };
                break;
            case LICENSE:
                // The open entry's index (its row's ValueDispatcher 0 sets it) and its text's paragraphs (null while
                // BackgroundWorkCoroutine 0 reads them from the entry's asset, on the IO dispatcher; none without one).
                LazyHolder2 selected = rememberState(null, composer);
                LazyHolder2 paragraphs = rememberState(null, composer);
                Integer index = (Integer) selected.getValue();
                LicenseEntry open = index == null ? null : LICENCES.get(index);
                SettingsAction closeLicence = new SettingsAction(8);
                closeLicence.state = selected;
                BelveNixUiKt.BackHandler(open != null, closeLicence, composer);
                os0.j((scope, continuation) -> {
                    paragraphs.setValue(null);
                    if (open != null && open.file.isEmpty()) {
                        paragraphs.setValue(java.util.Collections.emptyList());
                    } else if (open != null) {
                        BuildersKt.launch((CoroutineScope) scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, (io, c) -> {
                            paragraphs.setValue(new BackgroundWorkCoroutine(context, open, null, 0).g(io, c));
                            return Unit.INSTANCE;
                        });
                    }
                    return Unit.INSTANCE;
                }, composer, open);
                TaskHandler licences = new TaskHandler(0);
                licences.first = open;
                licences.second = LICENCES;
                licences.third = selected;
                licences.fourth = paragraphs;
                licences.fifth = context;
                content = licences::invoke;
                if (open != null) {
                    // GUESS: back from an open licence returns to the list (SettingsAction 1 clears the index).
                    SettingsAction list = new SettingsAction(1);
                    list.state = selected;
                    back = list;
                }
                break;
            case RUNTIME_STATUS:
                ComposeUtils.RuntimeStatusSection(controller, controls, (Producer) back, composer, 0);
                return;
            default: // FULLSCREEN_APPS
                content = coverApps(controller, controls, null, context, composer);
                break;
        }
        if (titled) {
            // The title bar's back (GUESS: the pages' top bar is not in the first commit).
            Base.iconButton(back, Colors.INSTANCE, true, 0L, 0.0F, 0.0F, 0.0F, null, composer, 0, 0);
        }
        Base.list(null, listState, null, false, null, true, null, null, null, null, null, content, composer, 0, 0, 0);
    }

    /**
     * The layout page ("appearance"): the title row and pinned preview (SettingsPageContent 0) above the
     * animated page of the current DeviceMode (PanelLayoutComposable), with the page's states: the DeviceMode
     * (MENU first, as DefaultValueProvider kind 14 makes it), the preview's expanded flag, a list state per mode,
     * the colour picker's slot and open flag (StateSetterLambda 0), the presets' slots, rename flag, name (a
     * TextFieldValue, as DefaultValueProvider 21 makes it), selected slot and counter (SavePresetAction's
     * parameters, in ActionContext's order), and the set of pages whose last section is open (ActionOwnerHolder
     * 7/8; none at first). While a colour row has opened the colour picker, ColorPickerScreen shows over the page
     * for its slot, with its states from the slot's stored colour (kept while it is open: a group keyed by the
     * slot); cancel closes it (SettingsAction 0 on the open flag). GUESS: the dialog around the picker is not in
     * the first commit; confirm is enabled for a valid colour other than the stored one; the pager is 240 high;
     * the tab handler's second capture is not known (none given).
     * System back from a mode other than MENU returns to MENU (SettingsAction 9).
     */
    private static void layoutPage(SettingsController controller, Controls controls, Context context,
            Composer composer) {
        LazyHolder2 mode = rememberState(DeviceMode.MENU, composer);
        SettingsAction menu = new SettingsAction(9);
        menu.state = mode;
        BelveNixUiKt.BackHandler(mode.getValue() != DeviceMode.MENU, menu, composer);
        LazyHolder2 expanded = rememberState(Boolean.FALSE, composer);
        LinkedHashMap lists = rememberListStates(DeviceMode.values(), composer);
        Object presets = composer.rememberedValue();
        if (presets == Composer.EMPTY) {
            // GUESS: the preferences file of the preset slots is not named in the first commit.
            presets = new PresetSlots(context.getSharedPreferences("appearance_presets", 0));
            composer.updateRememberedValue(presets);
        }
        SettingsPageContent header = new SettingsPageContent(0);
        header.flagState = Boolean.FALSE;
        header.store = controller;
        header.config = controls;
        header.enabledState = expanded;
        header.modeState = mode;
        header.invoke(ZLayout.of(context.getResources().getConfiguration().screenHeightDp), composer, 0);
        PanelLayoutComposable page = new PanelLayoutComposable();
        page.isDark = ThemeChecks.isDark(composer);
        page.colorState = mode;
        page.itemMap = lists;
        page.theme = controller;
        page.selection = controls;
        page.sizeState = rememberState(null, composer);
        page.offsetState = rememberState(Boolean.FALSE, composer);
        page.modifierState = (PresetSlots) presets;
        page.callbackState = rememberState(Boolean.FALSE, composer);
        page.focusState = rememberState(new RouteKey("", 0L, 6), composer);
        page.scrollState = rememberInt(composer);
        page.pointerState = rememberState(java.util.Collections.emptySet(), composer);
        page.dragState = rememberInt(composer);
        page.invoke(new PaddingValues(0.0F, 0.0F, 0.0F, 0.0F), Colors.INSTANCE, composer, 0);
        ColorSlot slot = (ColorSlot) page.sizeState.getValue();
        if (slot == null || !(Boolean) page.offsetState.getValue()) {
            return;
        }
        composer.startMovableGroup(0, slot);
        int stored = slot.resolve(controls);
        Object opened = composer.rememberedValue();
        if (opened == Composer.EMPTY) {
            ColorPickerScreen picker = new ColorPickerScreen();
            picker.color = new MutableIntStateHolder(stored);
            picker.alphaState = new MutableIntStateHolder(stored >>> 24);
            picker.onRgbChange = new FloatParcel(0.0F);
            picker.onHexInputChange = new FloatParcel(0.0F);
            picker.onAlphaChange = new FloatParcel(0.0F);
            ColorPickerLambda.show(stored, picker.onRgbChange, picker.onHexInputChange, picker.onAlphaChange,
                    picker.alphaState, picker.color);
            picker.hexText = (LazyHolder2) ComposeHelpersKt.createState(ColorSlot.format(stored));
            picker.tabSelector = new PagerLayoutState(0, 0.0F, new Producer() {
                @Override
                public Object invoke() {
                    return 2;
                }
            });
            // The focus manager (the stand-in lays out no focus targets, so none holds the focus).
            picker.colorSpec = () -> null;
            SettingsAction close = new SettingsAction(0);
            close.state = (LazyHolder2) page.offsetState;
            picker.onCancel = close;
            picker.padding = 240.0F;
            opened = picker;
            composer.updateRememberedValue(opened);
        }
        ColorPickerScreen picker = (ColorPickerScreen) opened;
        picker.mode = slot;
        picker.theme = controller;
        picker.tabIndex = stored;
        picker.onSwatchClick = os0.y(composer);
        picker.errorCode = ColorSlot.parse((String) picker.hexText.getValue(), picker.alphaState.readValue());
        picker.hasSave = picker.errorCode != null && picker.errorCode != stored;
        picker.invoke(composer, 0);
        composer.end(false);
    }

    /**
     * The cover-app page ("fullscreen_apps"): the general card (SettingsButtonContent 0: hide
     * every button while an app is full screen), then a row per app (AppListItem; a click opens the app's display
     * settings under its row) or, with no app, the empty list's note (ComposeLambda4's default kind). Its states:
     * the general card's open flag, the package whose settings are open (none), and for the note no "configured
     * only" filter and an empty search. GUESS: an app's percent shows for the configured apps (AppListItem's
     * selectedApps). With a package (CoverAppDisplayActivity's), it is that app's page: its row with its settings
     * open (AppListItem's searchQuery) or, when the app is not installed, the note that names it (ComposeLambda4's
     * first); GUESS: the general card is the list's only.
     */
    static ak0 coverApps(SettingsController controller, Controls controls, String packageName, Context context,
            Composer composer) {
        SettingsButtonContent general = new SettingsButtonContent(0);
        general.visible = rememberState(Boolean.FALSE, composer);
        general.state = controls;
        general.callback = controller;
        AppListItem apps = new AppListItem();
        apps.items = rememberApps(context, controls, packageName, composer);
        apps.settings = controls;
        apps.searchQuery = packageName;
        apps.queryState = rememberState(null, composer);
        apps.selectedApps = new HashSet<>(RenderInvalidator.list(controls));
        apps.listState = controller;
        apps.packageManager = context.getPackageManager();
        ComposeLambda4 none = new ComposeLambda4(1);
        none.first = packageName;
        none.second = rememberState(Boolean.FALSE, composer);
        none.third = rememberState("", composer);
        return scope -> {
            ActionDispatcher list = (ActionDispatcher) scope;
            if (packageName == null) {
                item(list, 8, general);
            }
            ListIndexAccessor type = new ListIndexAccessor(2);
            type.items = apps.items;
            list.dispatchEvent(apps.items.size(), null, type, new aq(9, true, apps));
            if (apps.items.isEmpty()) {
                item(list, 10, none);
            }
            return Unit.INSTANCE;
        };
    }

    /**
     * The app pick of a navigation key's long press (LAUNCH_APP in the key's chooser): the note (ContentRenderer 11),
     * then a row per app with a launcher entry (AppListItemRenderer; its click stores the app for the key through
     * ActionDispatcher3, then closes the pick), by label (CollatingComparator 1), read once per key. Back closes it and
     * leaves the setting as it was. GUESS: the pick's page is not in the first commit.
     */
    private static ak0 appPick(SettingsController controller, Controls controls, LaunchMode key, SettingsAction close,
            Context context, Composer composer) {
        PackageManager pm = context.getPackageManager();
        composer.startMovableGroup(1, key);
        Object apps = composer.rememberedValue();
        if (apps == Composer.EMPTY) {
            ArrayList<LongPressApp> launchable = new ArrayList<>();
            for (ApplicationInfo app : launcherApps(pm)) {
                LongPressApp entry = new LongPressApp();
                entry.packageName = app.packageName;
                entry.label = app.loadLabel(pm).toString();
                entry.appInfo = app;
                launchable.add(entry);
            }
            CollatingComparator byLabel = new CollatingComparator(1);
            byLabel.collator = Collator.getInstance();
            launchable.sort((a, b) -> (Integer) byLabel.invoke(a, b));
            apps = launchable;
            composer.updateRememberedValue(apps);
        }
        composer.end(false);
        String current = ComposeHelpers.longPressApp(controls, key);
        List<LongPressApp> rows = (List<LongPressApp>) apps;
        return scope -> {
            ActionDispatcher list = (ActionDispatcher) scope;
            item(list, -111, new ContentRenderer(11));
            for (LongPressApp app : rows) {
                AppListItemRenderer row = new AppListItemRenderer();
                row.onClick = close;
                row.status = key;
                row.item = app;
                row.modifier = controller;
                row.currentPackage = current;
                row.packageManager = pm;
                item(list, 31, row);
            }
            return Unit.INSTANCE;
        };
    }

    /**
     * The apps of the cover-app list, read once per page: each app with a launcher entry, and each configured
     * package that is not installed (set by name only). Configured apps come first (SelectableComparator 1), then
     * by label (CollatingComparator 0). For one package: that app if it is installed for this user, else none.
     */
    private static List rememberApps(Context context, Controls controls, String onePackage, Composer composer) {
        boolean changed = composer.changed(onePackage);
        Object apps = composer.rememberedValue();
        PackageManager pm = context.getPackageManager();
        if (onePackage != null && (changed || apps == Composer.EMPTY)) {
            try {
                ApplicationInfo app = pm.getApplicationInfo(onePackage, 0);
                apps = java.util.Collections.singletonList(new IconTarget(onePackage, app.loadLabel(pm).toString(), app));
            } catch (PackageManager.NameNotFoundException missing) {
                apps = java.util.Collections.emptyList();
            }
            composer.updateRememberedValue(apps);
        } else if (apps == Composer.EMPTY) {
            LinkedHashMap<String, IconTarget> byPackage = new LinkedHashMap<>();
            for (ApplicationInfo app : launcherApps(pm)) {
                byPackage.put(app.packageName, new IconTarget(app.packageName, app.loadLabel(pm).toString(), app));
            }
            List<String> configured = RenderInvalidator.list(controls);
            for (String packageName : configured) {
                byPackage.putIfAbsent(packageName, new IconTarget(packageName, packageName, null));
            }
            SelectableComparator configuredFirst = new SelectableComparator(1);
            configuredFirst.target = new HashSet<>(configured);
            CollatingComparator byLabel = new CollatingComparator(0);
            byLabel.collator = Collator.getInstance();
            ArrayList<IconTarget> sorted = new ArrayList<>(byPackage.values());
            sorted.sort(configuredFirst.thenComparing((a, b) -> (Integer) byLabel.invoke(a, b)));
            apps = sorted;
            composer.updateRememberedValue(apps);
        }
        return (List) apps;
    }

    /**
     * The projects the licence page thanks (LicenseEntry: title, description, licence, asset file): the two whose
     * sources this app keeps notices of (TaskHandler 0 gives them their project links), then the libraries this build
     * uses or the first commit's code stands in for. Not in the first commit; the descriptions are GUESSES. The two
     * projects' licences are not known here: they have none and no file (their page shows no text), and their
     * description is the address their link row shows.
     */
    private static final List<LicenseEntry> LICENCES = Arrays.asList(
            new LicenseEntry("MixFlipMod", "github.com/example-dev/first-project", "", ""),
            new LicenseEntry("HyperCeiler", "github.com/example-org/second-project", "", ""),
            new LicenseEntry("Kotlin", "Kotlin 标准库", "Apache License 2.0", "licenses/Apache-2.0.txt"),
            new LicenseEntry("kotlinx.coroutines", "Kotlin 协程库", "Apache License 2.0", "licenses/Apache-2.0.txt"),
            new LicenseEntry("Jetpack Compose / AndroidX", "界面框架与 Android 组件库", "Apache License 2.0",
                    "licenses/Apache-2.0.txt"),
            new LicenseEntry("miuix", "Compose 界面组件库", "Apache License 2.0", "licenses/Apache-2.0.txt"),
            new LicenseEntry("libxposed", "Xposed 模块 API 与 service", "Apache License 2.0", "licenses/Apache-2.0.txt"));

    /**
     * The update choice, shown while the about page's update flag is set (its row's SettingsAction 2): the two sources
     * of the row's summary, each opened by LinkLauncher2 (0, 1) after it clears the flag (SettingsAction 0), and
     * cancel. GUESS: no first-commit composable reads the flag; LinkLauncher2, which nothing else opens, fits.
     */
    private static fk0 updateSources(o81 flag, Context context) {
        SettingsAction close = new SettingsAction(0);
        close.state = flag;
        LinkLauncher2 lanzou = new LinkLauncher2(0);
        lanzou.delegate = close;
        lanzou.context = context;
        LinkLauncher2 release = new LinkLauncher2(1);
        release.delegate = close;
        release.context = context;
        return (itemScope, rowComposer, rowChanged) -> {
            UiComposer buttons = (UiComposer) rowComposer;
            ActionRunner.actionButton("蓝奏云", lanzou, null, true, true, false, buttons, 0, 0);
            ActionRunner.actionButton("GitHub Release", release, null, true, true, false, buttons, 0, 0);
            ActionRunner.actionButton("取消", close, null, true, false, false, buttons, 0, 0);
            return Unit.INSTANCE;
        };
    }

    /** The apps with a launcher entry, one per package, in the package manager's order. */
    private static java.util.Collection<ApplicationInfo> launcherApps(PackageManager pm) {
        LinkedHashMap<String, ApplicationInfo> byPackage = new LinkedHashMap<>();
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        for (ResolveInfo info : pm.queryIntentActivities(launcher, 0)) {
            ApplicationInfo app = info.activityInfo.applicationInfo;
            byPackage.putIfAbsent(app.packageName, app);
        }
        return byPackage.values();
    }

    /** A list state per key, in the keys' order, made once (the layout map SettingsPageContent and PanelLayoutContent read). */
    static LinkedHashMap rememberListStates(Object[] keys, Composer composer) {
        Object lists = composer.rememberedValue();
        if (lists == Composer.EMPTY) {
            LinkedHashMap<Object, LayoutInfoHolder> states = new LinkedHashMap<>();
            for (Object key : keys) {
                states.put(key, new LayoutInfoHolder(0, 0));
            }
            lists = states;
            composer.updateRememberedValue(lists);
        }
        return (LinkedHashMap) lists;
    }

    static LazyHolder2 rememberState(Object initial, Composer composer) {
        Object state = composer.rememberedValue();
        if (state == Composer.EMPTY) {
            state = ComposeHelpersKt.createState(initial);
            composer.updateRememberedValue(state);
        }
        return (LazyHolder2) state;
    }

    private static MutableIntStateHolder rememberInt(Composer composer) {
        Object state = composer.rememberedValue();
        if (state == Composer.EMPTY) {
            state = new MutableIntStateHolder(0);
            composer.updateRememberedValue(state);
        }
        return (MutableIntStateHolder) state;
    }

    private static void item(ActionDispatcher list, int key, Object content) {
        ActionDispatcher.launchAction(list, null, new aq(key, true, content), 3);
    }

    /** A section title (ScreenContentLambda kind) and the ComposeLambda3 cards under it. */
    private static void section(ActionDispatcher list, int title, SettingsController controller, Controls controls,
            int... ids) {
        item(list, -title, new ScreenContentLambda(title));
        for (int id : ids) {
            card(list, id, controller, controls);
        }
    }

    private static void card(ActionDispatcher list, int id, SettingsController controller, Controls controls) {
        ComposeLambda3 card = new ComposeLambda3(id);
        card.state = controls;
        card.item = controller;
        item(list, 100 + id, card);
    }
}
