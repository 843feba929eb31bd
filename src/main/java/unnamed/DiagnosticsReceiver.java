/*
 * Broadcast receiver whose mode picks the action. Mode 0 writes diagnostics for the module's docks
 * and native sessions, mode 1 pushes mini-state extras from the intent to every session root, and
 * any other mode forwards the intent action to NativeModule.notifyCoverLifecycle. Dock data goes
 * to Logger, while session data goes to NativeModule.info and warning. Docks are held by weak
 * references and sessions are keyed by their root ViewGroup, and both are fetched through the
 * module's accessors on every broadcast.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.belvenix.module.NativeModule;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public final class DiagnosticsReceiver extends BroadcastReceiver {
    /**
     * Fixed at construction; values other than 0 and 1 all take the cover-lifecycle path.
     */
    public final int mode;
    public final NativeModule module;

    public DiagnosticsReceiver(NativeModule module, int mode) {
        this.mode = mode;
        this.module = module;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        switch (this.mode) {
            case 0:
                // Docks whose reference has been cleared, or whose nativeOk flag is false, are
                // skipped silently, so a dock can drop out of the log with no warning.
                for (WeakReference reference : (List<WeakReference<NavBarView>>) NativeModule.getDocks(this.module)) {
                    NavBarView dock = (NavBarView) reference.get();
                    if (dock != null && dock.nativeOk) {
                        LiquidGlassView[] groups = dock.segments;
                        Logger.log(
                                "Dock diagnostic: shown=" + dock.isShown() + " attached=" + dock.attached +
                                        " material=independent dark=" + dock.colorState.isDark() +
                                        " tools=" + dock.toolsOpen + " status=" + dock.wallpaper.status()
                        );
                        // The tint counts as known only when all of these hold: wallpaper use is
                        // on, a tint is recorded, the dock has a display whose id equals
                        // tintDisplayId, and the dock is not both wanting visibility and marked
                        // lastUnhide. The color goes through Integer.toHexString, which drops
                        // leading zeros, so a tint of 0x0000FF00 logs as #ff00.
                        Logger.log(
                                "Header tint known=" + (dock.useWallpaper && dock.wallpaper.tintKnown &&
                                        dock.getDisplay() != null && dock.wallpaper.tintDisplayId == dock.getDisplay().getDisplayId() &&
                                        (!dock.wantsVisible || !dock.lastUnhide)
                                ) + " color=#" + Integer.toHexString(dock.wallpaper.statusTint) +
                                        " display=" + dock.wallpaper.tintDisplayId + " source=" + (dock.useWallpaper ? "clock" : "native-strip") +
                                        " nativeDark=" + dock.lightTheme
                        );
                        Logger.log(
                                "Event island host=" + dock.hostBound + " focus=" + dock.state.focus +
                                        " expanded=" + dock.state.expanded + " notifications=" + dock.state.notifications +
                                        " widgets=" + dock.expanded + " mini=" + dock.panelOpen +
                                        " height=" + dock.islandView.getHeight()
                        );
                        // One line per segment, indexed from zero in array order, followed by one
                        // line for the center segment.
                        for (int index = 0; index < groups.length; index++)
                            Logger.log("Material group=" + index + " " + groups[index].describeState());
                        Logger.log("Material tools ".concat(dock.centerSegment.describeState()));
                        for (LongPressIconButton btn : dock.buttons) {
                            // A fresh Rect per button keeps one button's bounds from carrying into
                            // the next. getGlobalVisibleRect returns false when the button has no
                            // visible area, and the rect is logged anyway.
                            Rect bounds = new Rect();
                            boolean isVisible = btn.getGlobalVisibleRect(bounds);
                            int[] pos = new int[2];
                            btn.getLocationOnScreen(pos);
                            Logger.log(
                                    "Button " + btn.getContentDescription() + " visible=" + isVisible +
                                            " rect=" + bounds.toShortString() + " screen=" + pos[0] + "," + pos[1] +
                                            " size=" + btn.getWidth() + "x" + btn.getHeight()
                            );
                        }
                    }
                }
                // Iterates a copy of the session keys, so sessions added or removed while logging
                // do not disturb the loop; each root is then looked up again in the live map.
                ArrayList copy = new ArrayList(NativeModule.getSessions(this.module).keySet());
                for (Object key : copy) {
                    ViewGroup root = (ViewGroup) key;
                    NativeViewGroup session = (NativeViewGroup) NativeModule.getSessions(this.module).get(root);
                    // A reflective failure here, such as an absent mLayoutParams or mRotation
                    // field, logs one warning for this root, and the widget, child and camera
                    // diagnostics below still run.
                    try {
                        Display display = root.getDisplay();
                        int[] location = new int[2];
                        root.getLocationOnScreen(location);
                        WindowManager.LayoutParams layoutParams = (WindowManager.LayoutParams) NativeModule.readField(root, "mLayoutParams");
                        View view = (NavBarView) session.dock.get();
                        // A null display logs -1 for both id and rotation, and an empty dock
                        // reference logs none. handoff needs a gesture hooker that reports this
                        // root as its active group, and restoring also needs isWaitingEnd.
                        NativeModule.info(
                                "Native rotation diagnostics display=" + (display == null ? -1 : display.getDisplayId()) +
                                        " actual=" + (display == null ? -1 : display.getRotation()) +
                                        " cached=" + NativeModule.readField(root, "mRotation") + " applied=" + session.rotation +
                                        " configured=" + session.configured + " root=" + root.getWidth() + "x" + root.getHeight() +
                                        " at=" + location[0] + "," + location[1] + " params=" + layoutParams.width + "x" + layoutParams.height +
                                        " gravity=" + layoutParams.gravity + " materialGeometry=" + session.materialGeometry +
                                        " background=" + (root.getBackground() == null ? "none" : root.getBackground().getClass().getSimpleName()) +
                                        " handoff=" + (NativeModule.getGestureHooker(this.module) != null && NativeModule.getGestureHooker(this.module).isActiveGroup(root)) +
                                        " restoring=" + (NativeModule.getGestureHooker(this.module) != null && NativeModule.getGestureHooker(this.module).isWaitingEnd && NativeModule.getGestureHooker(this.module).isActiveGroup(root)) +
                                        " padding=" + java.util.Arrays.toString(session.padding) +
                                        " dock=" + (view == null ? "none" : view.getLeft() + "," + view.getTop() + "," + view.getRight() + "," + view.getBottom()) +
                                        " scene=" + session.scene
                        );
                    } catch (ReflectiveOperationException ex) {
                        NativeModule.warning("Cannot read native rotation diagnostics", ex);
                    }
                    // Widget details are read only while the session reports widgets expanded. The
                    // current page comes from a reflective getCurrentItem call, whose failures are
                    // also ReflectiveOperationException and land in the warning below.
                    if (NativeModule.hasWidgetsExpanded(session)) {
                        try {
                            View widgetPager = (View) NativeModule.readField(root, "mPagerView");
                            Object wallpaper = NativeModule.readField(session.backgroundStatus.get(), "mBackgroundState");
                            NativeModule.info(
                                    "Native widget diagnostics current=" + widgetPager.getClass().getMethod("getCurrentItem")
                                            .invoke(widgetPager) + " items=" + NativeModule.countWidgets(widgetPager) +
                                            " color=#" + Integer.toHexString(((Integer) NativeModule.readField(wallpaper, "firstColor")).intValue()) +
                                            " textMode=" + NativeModule.readField(wallpaper, "mamlTextColor")
                            );
                        } catch (ReflectiveOperationException ex) {
                            NativeModule.warning("Cannot read native widget diagnostic metadata", ex);
                        }
                    }
                    // Covers only the direct children of the root, each with class name,
                    // visibility code, alpha and layout bounds.
                    for (int index = 0; index < root.getChildCount(); index++) {
                        View child = root.getChildAt(index);
                        NativeModule.info(
                                "Native child class=" + child.getClass().getName() + " visibility=" + child.getVisibility() +
                                        " alpha=" + child.getAlpha() + " bounds=" + child.getLeft() + "," + child.getTop() +
                                        "," + child.getRight() + "," + child.getBottom()
                        );
                    }
                    // mounted is true only when a camera status view exists and its parent is this
                    // very root, so a view attached elsewhere reports false.
                    NativeModule.info("Camera host diagnostics eligible=" + NativeModule.canShowCameraStatus(root) + " mounted=" + (session.cameraStatus != null && session.cameraStatus.getParent() == root));
                }
                break;
            case 1:
                for (Object key : new ArrayList(NativeModule.getSessions(this.module).keySet())) {
                    ViewGroup root = (ViewGroup) key;
                    // Absent extras fall back to task -1, occupied false and radius 0. The same
                    // three values go to every session root.
                    NativeModule.applyMiniState(
                            this.module,
                            root,
                            intent.getIntExtra("task", -1),
                            intent.getBooleanExtra("occupied", false),
                            intent.getFloatExtra("radius", 0.0f)
                    );
                }
                break;
            default:
                // Passes the raw action string, which is null when the intent carries none.
                NativeModule.notifyCoverLifecycle(this.module, intent.getAction());
                break;
        }
    }
}
