// Stands in for the first parameter of a slot-layout composable (SlotLayouts.slotLayout) as the shortened build
// typed it. Marker only.
package unnamed;

public interface SlotHost {
}
