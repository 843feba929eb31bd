/*
 * Context menu entry holding a label, an icon id and an action on top of the key from its base
 * class. toString prints the key, the quoted label and the icon id, and leaves out the action.
 */
package unnamed;

public final class TextContextMenuItem extends ContextMenuComponent
{
    public String label;
    public int leadingIcon;
    public BodyLambda action;
    
    public TextContextMenuItem(final Object o) {
        super(o);
    }
    
    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder("TextContextMenuItem(key=");
        sb.append(this.key);
        sb.append(", label=\"");
        sb.append(this.label);
        sb.append("\", leadingIcon=");
        return StringBuilderUtils.appendAndClose(sb, this.leadingIcon, ')');
    }
}
