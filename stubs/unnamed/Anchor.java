// Stands in for Compose UI's Alignment (androidx.compose.ui.Alignment). The code here only stores and
// passes alignments on, so no member is needed.
package unnamed;

public interface Anchor {
}
