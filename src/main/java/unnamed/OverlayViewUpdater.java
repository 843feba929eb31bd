/*
 * Lambda that pushes current settings and state into a NotePreviewView in three stages. The page
 * flags and a new NoteStore are set on every call. The status Intent and the page view's wallpaper
 * are rebuilt only when the prefs object or the state number differs from what the view saved last
 * time. The full layout, theme, corners and description are reapplied only when the config, mirror
 * flag or edit mode changed and the view is not in a drag that the change leaves intact. The
 * view's saved fields decide which stages run.
 */
package unnamed;

import android.content.Intent;

import java.lang.invoke.VarHandle;
import kotlin.Unit;

public final class OverlayViewUpdater implements BodyLambda {
    public ModuleConfig config;
    public LazyHolder2 lastState;
    public boolean cameraPreview;
    public boolean pageActive;
    public boolean editorHaptics;
    public SettingsController settings;
    public LazyHolder2 batteryState;
    public LazyHolder2 mirrorState;
    public boolean interactive;

    @Override
    public final Object invoke(Object obj) {
        NotePreviewView view = (NotePreviewView) obj;
        SettingsController controller = settings;
        boolean mirrored = (boolean) mirrorState.getValue();
        ModuleConfig settings = config;
        boolean editable = interactive && !settings.eventIsland;
        // 2 is the value passed on when mirrored; it is replaced with 0 otherwise, before
        // applySettings.
        int mirror = 2;
        view.setPageActive(pageActive);
        view.setEditorHaptics(editorHaptics);
        view.setCameraPreview(cameraPreview);

        LazyHolder2 battery = batteryState;
        // batteryState takes priority when present; otherwise the controller's countState value is
        // used. Either value is read as a Number and truncated to an int.
        int currentState = ((Number) (battery != null ? battery.getValue() : controller.countState.getValue())).intValue();

        NoteStore noteStore = new NoteStore();
        noteStore.state = lastState;
        VarHandle.storeStoreFence();
        NavBarView pageView = view.pageView;

        // A fresh NoteStore wrapping lastState is assigned on every call, after the fence, so its
        // state field is set before the view can see it.
        view.noteStore = noteStore;

        // The prefs are compared by reference, so a different prefs object triggers a rebuild even
        // if its contents are equal.
        if ((controller.runtimePrefs != view.prefs) || (currentState != view.savedState)) {
            Intent intent = new Intent();
            String[] intKeys = new String[]{"battery", "wl", "ml"};

            for(int i = 0; i < 3; ++i) {
                String key = intKeys[i];
                // Each key is read under a "status_" prefix, with -1 when absent; for example,
                // "battery" reads "status_battery".
                int level = controller.runtimePrefs.getInt("status_" + key, -1);
                intent.putExtra(key, level);
            }

            String[] flagKeys = new String[]{"charging", "saver", "wk", "we", "wc", "mk", "sim", "service", "air"};

            for(int i = 0; i < 9; ++i) {
                String key = flagKeys[i];
                // Missing boolean status keys default to false, and a missing "status_rat" becomes
                // the empty string.
                boolean flag = controller.runtimePrefs.getBoolean("status_" + key, false);
                intent.putExtra(key, flag);
            }

            intent.putExtra("rat", controller.runtimePrefs.getString("status_rat", ""));
            // The Intent is only a carrier for readBatteryState; its result feeds the colors and
            // the clock's content descriptions before both views redraw.
            pageView.wallpaper = FlipStatusUtilsKt.readBatteryState(intent);
            pageView.updateColors();
            ClockFaceView clock = pageView.clockView;
            clock.updateContentDescriptions();
            clock.invalidate();
            pageView.invalidate();
            // Saving the prefs object and state lets the next call with the same values skip this
            // block.
            view.prefs = controller.runtimePrefs;
            view.savedState = currentState;
        }

        // Set to 1 when the config reference, the mirror flag or the computed edit mode differs
        // from what the view holds.
        int prevEdit = view.config != settings || view.rightAligned != mirrored || (view.editMode != editable) ? 1 : 0;

        if (prevEdit != 0) {
            IconRenderer decorations = view.deviceMetrics;

            // Nothing is applied this time only when the view is dragging, the mirror flag is
            // unchanged, interactive is true and eventIsland is false.
            if (!view.dragging || view.rightAligned != mirrored || !interactive || settings.eventIsland) {
                // The drag is ended before any layout state changes underneath it.
                view.endDrag();
                view.rightAligned = mirrored;
                view.editMode = interactive && !settings.eventIsland;
                view.config = settings;
                view.currentPage = ViewStateHolder.parse(settings.positions);
                pageView.applySettings(settings);
                view.updateClockVisibility();
                CameraIndicatorView cameraPreview = view.cameraIndicatorView;


                mirror = mirrored ? mirror : 0;

                cameraPreview.applySettings(mirror, settings);

                decorations.currentPalette = decorations.defaultPalette.withConfig(settings);
                pageView.updateTheme(mirrored);


                // Only the two background comparisons vary; the remaining arguments are constants.
                pageView.applyHostState(settings.background != CoverBackground.BLACK, settings.background == CoverBackground.BLACK, false, false, true, false, null);
                new SwitchDrawer();
                view.cornerDrawable = SwitchDrawer.createState(mirrored, view.launcherMath, settings.systemCorners, settings.symmetricCorners);
                view.setFocusable(view.editMode);
                // Fixed Chinese text with a clause that depends on the mirror flag, plus an
                // editing hint that is added only when editMode is true.
                String description = new StringBuilder("完整外屏预览，").append(mirrored ? "镜头左上、控制区左下" : "镜头右下、控制区右上").append("。").append("应用内容和镜头为示意，控制区为实际绘制。").append(view.editMode ? "双按钮组整体移动，等高控件可交换；方向键微调选中组。" : "").toString();
                view.setContentDescription(description);
                // The clip path is built from rightAligned, which is already set to the new mirror
                // value above.
                view.drawDestClip.set(decorations.buildBasePath(view.rightAligned));
                view.requestLayout();
                view.invalidate();
            }
        }

        return Unit.INSTANCE;
    }
}
