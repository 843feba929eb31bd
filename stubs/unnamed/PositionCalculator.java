// Stand-in for the text context menu's popup position provider (ContextMenuPopupPositionProvider) under the name
// UiRenderers gives it: kind and a flag from the shortened constructor, and the callback that gives the anchor
// position. Nothing is positioned here.
package unnamed;

public final class PositionCalculator {
    public final int kind;
    public final boolean flag;
    public Object callback;

    public PositionCalculator(int kind, boolean flag) {
        this.kind = kind;
        this.flag = flag;
    }
}
