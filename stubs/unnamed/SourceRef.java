// Stands in for the start interaction that SourceHolder2 closes (as Compose foundation's
// PressInteraction.Press is closed by its Release).
package unnamed;

public class SourceRef implements Provider {
}
