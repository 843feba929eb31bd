// Stand-in for the source a window-insets node (v82) reads its insets from, under its short name; the node hands it to
// its provider to get the insets it uses. Nothing reads it directly.
package unnamed;

public interface bl2 {
}
