// Stand-in for SystemUI's ControlCenterContainerController (host program; not rebuilt): only the members the module touches.
package com.miui.systemui.controlcenter.container;

import com.android.systemui.plugins.miui.controlcenter.ControlCenterContent;

/** Holds the control-centre plug-in's content once it is attached. */
public class ControlCenterContainerController {
    private ControlCenterContent content;

    public void onContentAttached(ControlCenterContent content) {
        this.content = content;
    }
}
