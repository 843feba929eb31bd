// Stand-in for the control-centre plug-in's SecondaryParams (host program; not rebuilt): only the members the module touches.
package miui.systemui.controlcenter.panel.secondary;

/** What a secondary panel is shown with. */
public class SecondaryParams {
}
