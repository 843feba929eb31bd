// Stand-in for the control-centre plug-in's DetailPanelParams (host program; not rebuilt): only the members the module touches.
package miui.systemui.controlcenter.panel.secondary;

/** What a tile's detail panel is shown with. */
public class DetailPanelParams {
}
