// Stands in for one handle a CaptureController drives: it only records the last state set on it.
package unnamed;

public class CaptureHandle {
    public CaptureReason state;

    public void setState(CaptureReason state) {
        this.state = state;
    }

    /** The items added through dispatch, in order (the text context menu builder's components). */
    public final java.util.List<Object> items = new java.util.ArrayList<>();

    /** Adds an item (TextContextMenuBuilderScope.addComponent). */
    public void dispatch(Object item) {
        items.add(item);
    }
}
