// Stands in for Compose foundation's selection Handle: which handle of a text selection is meant.
package unnamed;

public enum SelectionAnchor {
    Cursor,
    SelectionStart,
    SelectionEnd
}
