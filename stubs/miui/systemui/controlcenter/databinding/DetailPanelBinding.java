// Stand-in for the control-centre plug-in's detail panel view binding (host program; not rebuilt): only the members the module touches.
package miui.systemui.controlcenter.databinding;

import miui.systemui.controlcenter.widget.MaxHeightLinearLayout;

/** Guess: the type of DetailPanelDelegate.binding (the module names only its detailContainer). */
public class DetailPanelBinding {
    public final MaxHeightLinearLayout detailContainer;

    public DetailPanelBinding(MaxHeightLinearLayout detailContainer) {
        this.detailContainer = detailContainer;
    }
}
