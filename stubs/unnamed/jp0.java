// Stands in for Compose foundation's Indication under its short name: the visual press feedback a clickable shows
// (AnimationSpecFactory, the IndicationNodeFactory, is its node-making kind). The renderer draws nothing, so it has
// no members here.
package unnamed;

public interface jp0 {
}
