// Stand-in for Compose UI's WindowInsetsRulers: named rulers for the current and the maximum insets of one kind.
package unnamed;

public interface NamedRange {
}
