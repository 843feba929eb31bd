// Stand-in for the control-centre plug-in's MainPanelController (host program; not rebuilt): only the members the module touches.
package miui.systemui.controlcenter.panel.main;

import android.util.Pair;
import android.view.View;
import android.widget.FrameLayout;

import miui.systemui.controlcenter.panel.main.header.MainPanelHeaderController;
import miui.systemui.controlcenter.windowview.ControlCenterWindowViewImpl;

/**
 * The control centre's main panel: its container (mainPanelContainer, panelWidth wide), the right
 * panel shown beside it while the panels are separated, and its header. Style and Mode are guesses
 * of the types of getStyle and getMode (the module reads their COMPACT and NORMAL only).
 */
public class MainPanelController {
    public enum Style { COMPACT }

    public enum Mode { NORMAL, EDIT }

    private final ControlCenterWindowViewImpl view;
    private final View mainPanelContainer;
    private final View rightMainPanel;
    private final MainPanelHeaderController headerController;
    private final int panelWidth;
    private Boolean useSeparatedPanels = Boolean.FALSE;

    public MainPanelController(ControlCenterWindowViewImpl view, View mainPanelContainer, View rightMainPanel,
            MainPanelHeaderController headerController, int panelWidth) {
        this.view = view;
        this.mainPanelContainer = mainPanelContainer;
        this.rightMainPanel = rightMainPanel;
        this.headerController = headerController;
        this.panelWidth = panelWidth;
    }

    public ControlCenterWindowViewImpl getView() {
        return view;
    }

    public MainPanelHeaderController getHeaderController2() {
        return headerController;
    }

    public Style getStyle() {
        return Style.COMPACT;
    }

    public Mode getMode() {
        return view.getMainPanelMode();
    }

    private void setUseSeparatedPanels(Boolean separated) {
        useSeparatedPanels = separated;
        rightMainPanel.setVisibility(separated ? View.VISIBLE : View.GONE);
    }

    /** The panels are separated while the window is wider than tall. */
    private void updateUseSeparatedPanels() {
        setUseSeparatedPanels(view.getWidth() > view.getHeight());
    }

    public void updateResources() {
        updateUseSeparatedPanels();
        updatePanelStyle();
    }

    /** The container takes the panel's width. */
    private void updatePanelStyle() {
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) mainPanelContainer.getLayoutParams();
        params.width = panelWidth;
        mainPanelContainer.setLayoutParams(params);
    }

    /** The panel's left and right edges, centred in the window (the flag's meaning is not known here). */
    private Pair<Float, Float> getPanelBorder(boolean flag) {
        float left = (view.getWidth() - panelWidth) / 2f;
        return new Pair<>(left, left + panelWidth);
    }

    /** The header spans the panel's width. */
    private void overrideHeaderLayoutParams(FrameLayout.LayoutParams params) {
        params.width = panelWidth;
    }
}
