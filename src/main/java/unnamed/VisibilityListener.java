package unnamed;

/** The listener a NodeHolder's target carries: told when the expanded flag changes and after each update. */
public interface VisibilityListener {
    void refresh();

    void attach(NodeHolder node);
}
