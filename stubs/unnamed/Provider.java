// Stands in for Compose foundation's Interaction: something that happened to a component
// (a drag, a press), emitted to an interaction source.
package unnamed;

public interface Provider {
}
