// Stand-in for the control-centre plug-in's ControlCenterWindowViewController (host program; not rebuilt): only the members the module touches.
package miui.systemui.controlcenter.windowview;

import android.content.res.Configuration;

/** Controls the control centre's window view; a configuration change is kept and lays the view out again. */
public class ControlCenterWindowViewController {
    private final ControlCenterWindowViewImpl view;
    private final ControlCenterExpandController expandController;
    private Configuration configuration;

    public ControlCenterWindowViewController(ControlCenterWindowViewImpl view, ControlCenterExpandController expandController) {
        this.view = view;
        this.expandController = expandController;
        this.configuration = new Configuration(view.getResources().getConfiguration());
    }

    public ControlCenterWindowViewImpl getView() {
        return view;
    }

    public ControlCenterExpandController getExpandController() {
        return expandController;
    }

    private void onConfigurationChanged(Configuration newConfig) {
        configuration = new Configuration(newConfig);
        updateResources();
    }

    private void updateResources() {
        view.requestLayout();
    }
}
