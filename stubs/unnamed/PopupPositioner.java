// Stand-in for Compose foundation's MaintainWindowPositionPopupPositionProvider: wraps the context menu's position
// provider (calculator) so the popup keeps its window position. Nothing is positioned here.
package unnamed;

public final class PopupPositioner {
    public PositionCalculator calculator;
}
