// Stands in for a slot's content lambda (SlotLayouts.slotLayout; ArgumentBinder's trailingContent) as the shortened
// build typed it. Marker only: the code runs it as the function type it knows it to be.
package unnamed;

public interface SlotContent {
}
