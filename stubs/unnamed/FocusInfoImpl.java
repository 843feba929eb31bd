// Stands in for Compose UI's WindowInfoImpl: windowFocused is the observable "window has focus" flag the host view
// sets (_isWindowFocused). No window gains focus in the stand-in unless a caller sets it; it starts false.
package unnamed;

public class FocusInfoImpl implements FocusInfo {
    public final MutableState windowFocused = new SnapshotMutableState(Boolean.FALSE);
}
