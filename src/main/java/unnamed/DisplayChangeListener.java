/*
 * Display listener whose behaviour is fixed by kind at construction and whose target is assigned
 * afterwards and cast per kind. Kind 0 refreshes a CameraIndicatorView's visibility, and kind 1
 * schedules an EventIslandHook refresh, on every add, change or remove event. Any other kind
 * treats target as a NativeModule and walks its sessions through realignForDisplay, but only on
 * change or removal; display additions are ignored for those kinds.
 */
package unnamed;

import android.hardware.display.DisplayManager;
import android.view.View;
import android.view.ViewGroup;

import com.belvenix.module.NativeModule;

import java.util.ArrayList;

public final class DisplayChangeListener implements DisplayManager.DisplayListener {
    public final int kind;
    /**
     * Must hold the object matching kind before any callback arrives, or the casts in the
     * callbacks fail.
     */
    public Object target;

    public DisplayChangeListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onDisplayAdded(int displayId) {
        switch (this.kind) {
            case 0:
                CameraIndicatorView cameraIndicatorView = (CameraIndicatorView) this.target;
                cameraIndicatorView.updateVisibility();
                break;
            case 1:
                EventIslandHook eventIslandHook = (EventIslandHook) this.target;
                eventIslandHook.scheduleRefresh();
                break;
        }
    }

    @Override
    public final void onDisplayChanged(int displayId) {
        switch (this.kind) {
            case 0:
                CameraIndicatorView cameraIndicatorView = (CameraIndicatorView) this.target;
                cameraIndicatorView.updateVisibility();
                break;
            case 1:
                EventIslandHook eventIslandHook = (EventIslandHook) this.target;
                eventIslandHook.scheduleRefresh();
                break;
            default:
                // A changed display keeps realignForDisplay's exit checks and its rotation
                // relayout active.
                realignForDisplay(displayId, false);
                break;
        }
    }

    @Override
    public final void onDisplayRemoved(int displayId) {
        switch (this.kind) {
            case 0:
                CameraIndicatorView cameraIndicatorView = (CameraIndicatorView) this.target;
                cameraIndicatorView.updateVisibility();
                return;
            case 1:
                EventIslandHook eventIslandHook = (EventIslandHook) this.target;
                eventIslandHook.scheduleRefresh();
                return;
            default:
                // Passing true makes sessions on this display drop their widgets and mini slot
                // without any exit checks, and skips the relayout block.
                realignForDisplay(displayId, true);
                return;
        }
    }

    private final void ignoreDisplay(int ignoreDisplay) {
    }

    public void realignForDisplay(int displayId, boolean displayRemoved) {
        NativeModule nativeModule = (NativeModule) target;
        // Iterates over a copied list of the session views, so the index walk stays valid even if
        // the calls below change the session map.
        ArrayList captureViews = new ArrayList<>(NativeModule.getSessions(nativeModule).keySet());
        int size = captureViews.size();
        int index = 0;

        while (index < size) {
            Object next = captureViews.get(index);
            index++;
            ViewGroup captureView = (ViewGroup) next;
            NativeViewGroup sessionState = (NativeViewGroup) NativeModule.getSessions(nativeModule).get(captureView);

            // Widgets are dismissed only when they are expanded on this very display and either
            // the display went away or the view has left it. Example: widgetDisplayId 2 and a
            // removal of display 2 dismiss them without calling hasWidgetDisplayExited.
            if (NativeModule.hasWidgetsExpanded(sessionState)
                    && sessionState.widgetDisplayId == displayId
                    && (displayRemoved
                    || NativeModule.hasWidgetDisplayExited(captureView, sessionState))) {
                NativeModule.dismissWidgets(nativeModule, captureView);
            }

            MiniSlot holder = sessionState.mini;
            // The mini slot follows the same rule, with the cover exit check keyed on the view's
            // context and the display id.
            if (holder != null
                    && holder.displayId == displayId
                    && (displayRemoved
                    || NativeModule.hasCoverExited(captureView.getContext(), displayId))) {
                NativeModule.releaseMiniSlot(nativeModule, captureView);
            }

            // Relayout applies only while the display still exists and the view is attached and
            // currently shown on it.
            if (!displayRemoved
                    && captureView.isAttachedToWindow()
                    && captureView.getDisplay() != null
                    && captureView.getDisplay().getDisplayId() == displayId) {
                try {
                    View coverView = sessionState.cameraStatus;
                    boolean coverAttached = coverView != null && coverView.getParent() == captureView;
                    // The native column is reapplied when needsCoverLayout, given the current
                    // rotation, the session's recorded rotation, camera status eligibility and
                    // whether the cover view is a direct child, calls for it.
                    if (NativeModule.needsCoverLayout(
                            NativeModule.rotationOf(captureView),
                            sessionState.rotation,
                            NativeModule.canShowCameraStatus(captureView),
                            coverAttached)) {
                        NativeModule.applyNativeColumn(nativeModule, captureView);
                    }
                } catch (Exception exception) {
                    NativeModule.warning("Cannot align controls with display rotation", exception);
                }
            }
        }
    }
}
