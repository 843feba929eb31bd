// Stand-in for the control-centre plug-in's SecondaryPanelAnimatorBase (host program; not rebuilt): only the members the module touches.
package miui.systemui.controlcenter.panel.secondary;

/** Animates a secondary panel in; prepareExpand takes the params it expands with. */
public class SecondaryPanelAnimatorBase {
    private SecondaryParams params;

    private void prepareExpand(SecondaryParams params) {
        this.params = params;
    }
}
