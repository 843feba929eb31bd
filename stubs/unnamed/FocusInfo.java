// Stands in for Compose UI's WindowInfo (LocalWindowInfo) under the name StateHandler gives it: the window the
// composition is shown in. FocusInfoImpl is its implementation.
package unnamed;

public interface FocusInfo {
}
