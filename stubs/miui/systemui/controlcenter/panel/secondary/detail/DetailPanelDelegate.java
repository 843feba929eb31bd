// Stand-in for the control-centre plug-in's DetailPanelDelegate (host program; not rebuilt): only the members the module touches.
package miui.systemui.controlcenter.panel.secondary.detail;

import android.view.View;

import miui.systemui.controlcenter.databinding.DetailPanelBinding;
import miui.systemui.controlcenter.panel.secondary.DetailPanelParams;

/** Shows a tile's detail in its binding's container. */
public class DetailPanelDelegate {
    private final DetailPanelBinding binding;

    public DetailPanelDelegate(DetailPanelBinding binding) {
        this.binding = binding;
    }

    /** True once the detail's container is shown. */
    private boolean prepareShow(DetailPanelParams params) {
        binding.detailContainer.setVisibility(View.VISIBLE);
        return true;
    }
}
