package unnamed;

/** The attached target of a NodeHolder: holds its listener (a VisibilityListener), null while none is set. */
public final class Target {
    public Object listener;
}
