// Stand-in for SystemUI's ControlCenterContent (host program; not rebuilt): only the members the module touches.
package com.android.systemui.plugins.miui.controlcenter;

/**
 * The control-centre plug-in's content as SystemUI's container receives it, with the plug-in's main
 * panel controller (a class of the plug-in, which SystemUI's side does not name).
 */
public class ControlCenterContent {
    private final Object mainPanelController;

    public ControlCenterContent(Object mainPanelController) {
        this.mainPanelController = mainPanelController;
    }

    public Object getMainPanelController() {
        return mainPanelController;
    }
}
