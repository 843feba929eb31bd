// Stands in for Compose UI's Density as a text layout cache holds it (StateHolder2.anchor): the cache
// compares it by identity and keeps it; the density maths are those of Constraints.
package unnamed;

public interface LayoutAnchor extends Constraints {
}
