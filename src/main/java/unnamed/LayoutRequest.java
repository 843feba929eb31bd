package unnamed;

/** A snapshot of what the dock shows and allows, computed by NavBarView.computeLayoutState. */
public final class LayoutRequest {
    /** The host's event island is open in event-island mode. */
    public boolean islandEventVisible;
    /** Neither the widget island nor the host panel is active: clock and workspace show. */
    public boolean clockShown;
    public boolean islandVisible;
    public boolean touchVisible;
    public boolean workspaceVisible;
    public ControlState mainControls;
    public ControlState islandControls;
    public ControlState lockControls;
    public boolean canShowIsland;
    /** Tools and long presses may run (no preview, host panel, pending request or event island). */
    public boolean canRunTools;
    public boolean canOpenIsland;
    /** The widget island is open but the host became locked or pending, so it must close. */
    public boolean islandInterrupted;
}
