// Stands in for Compose foundation's BoxScope as a box content block of the settings screen receives it; the block
// only null-checks it.
package unnamed;

public interface OverlayScope {
}
