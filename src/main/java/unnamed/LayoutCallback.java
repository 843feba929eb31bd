package unnamed;

/** Told when a LayoutNotifyingFrameLayout has placed its children. */
public interface LayoutCallback {
    void onLayoutDone();
}
