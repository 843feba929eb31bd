// Stand-in for the control-centre plug-in's ControlCenterExpandController (host program; not rebuilt): only the members the module touches.
package miui.systemui.controlcenter.windowview;

/** Expands and hides the control centre. */
public class ControlCenterExpandController {
    private boolean expanded = true;

    /** Kotlin's default-argument bridge of hidePanel(animate, flag): hides the panel. */
    public static void hidePanel$default(ControlCenterExpandController controller, boolean animate, boolean flag,
            int defaults, Object marker) {
        controller.expanded = false;
    }
}
