// Stands in for Compose foundation's DragInteraction.Start: the interaction emitted when a drag starts.
package unnamed;

public class Source implements Provider {
}
