// Stand-in for the control-centre plug-in's ControlCenterWindowViewImpl (host program; not rebuilt): only the members the module touches.
package miui.systemui.controlcenter.windowview;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import miui.systemui.controlcenter.panel.SecondaryPanelRouter;
import miui.systemui.controlcenter.panel.main.MainPanelController;

/**
 * The control centre's window view. Guess (the first commit names none of these members but
 * getSecondaryPanelRouter): it keeps the main panel's mode and an overlay manager, and its own
 * long press (set when it is inflated) puts the main panel in edit mode.
 */
public class ControlCenterWindowViewImpl extends FrameLayout {
    private final SecondaryPanelRouter secondaryPanelRouter;
    private final ControlCenterOverlayManager overlayManager;
    private MainPanelController.Mode mainPanelMode = MainPanelController.Mode.NORMAL;

    public ControlCenterWindowViewImpl(Context context, SecondaryPanelRouter secondaryPanelRouter,
            ControlCenterOverlayManager overlayManager) {
        super(context);
        this.secondaryPanelRouter = secondaryPanelRouter;
        this.overlayManager = overlayManager;
    }

    private SecondaryPanelRouter getSecondaryPanelRouter() {
        return secondaryPanelRouter;
    }

    public MainPanelController.Mode getMainPanelMode() {
        return mainPanelMode;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        setOnLongClickListener(view -> onFinishInflate$lambda$0(this, view));
    }

    private static boolean onFinishInflate$lambda$0(ControlCenterWindowViewImpl windowView, View view) {
        windowView.mainPanelMode = MainPanelController.Mode.EDIT;
        return true;
    }
}
