// Stand-in for the control-centre plug-in's SecondaryPanelRouter (host program; not rebuilt): only the members the module touches.
package miui.systemui.controlcenter.panel;

import miui.systemui.controlcenter.panel.main.MainPanelAnimController;

/** Routes the control centre between its main panel and a secondary panel: route starts a move, performComplete ends it. */
public class SecondaryPanelRouter {
    private static final int ROUTING_STATE_IDLE = 0;
    private static final int ROUTING_STATE_ROUTING = 1;

    /** A panel the router shows instead of the main panel. */
    public interface SecondaryPanel {
    }

    private final MainPanelAnimController mainPanelAnimController;
    private Object current;
    private Object next;
    private int routingState = ROUTING_STATE_IDLE;

    public SecondaryPanelRouter(MainPanelAnimController mainPanelAnimController) {
        this.mainPanelAnimController = mainPanelAnimController;
        this.current = mainPanelAnimController;
    }

    /**
     * Boxed here: a reflective call on this JVM boxes an int result into a new Integer, where ART
     * boxes it through Integer.valueOf, as the module's identity check of the state expects.
     */
    public Integer getRoutingState() {
        return routingState;
    }

    public void route(Object panel) {
        next = panel;
        routingState = ROUTING_STATE_ROUTING;
    }

    private void performComplete() {
        current = next;
        next = null;
        routingState = ROUTING_STATE_IDLE;
    }
}
