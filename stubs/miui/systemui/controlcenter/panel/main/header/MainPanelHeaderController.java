// Stand-in for the control-centre plug-in's main-panel header controller (host program; not rebuilt): only the members the module touches.
package miui.systemui.controlcenter.panel.main.header;

import android.view.View;
import android.widget.FrameLayout;

/**
 * Guess: the type of MainPanelController.getHeaderController2 (the module names only its
 * getLayoutParams and updateResources). It lays the panel's header out at its height.
 */
public class MainPanelHeaderController {
    private final View header;
    private final int height;

    public MainPanelHeaderController(View header, int height) {
        this.header = header;
        this.height = height;
    }

    public FrameLayout.LayoutParams getLayoutParams() {
        return (FrameLayout.LayoutParams) header.getLayoutParams();
    }

    private void updateResources() {
        header.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, height));
    }
}
